package com.mibelor.gocnvnp.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks 18-character ID numbers: 17 digits with a real birth date at 7-14, then the ISO 7064
 * MOD 11-2 check character (0-9 or X).
 */
public class IdCardValidator {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CHARS = "10X98765432";

    /**
     * A valid number comes back unchanged; anything else gives "".
     */
    public String normalize(String idNumber) {
        if (idNumber == null || !idNumber.matches("\\d{17}[0-9X]")) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        format.setLenient(false);
        try {
            Date birth = format.parse(idNumber.substring(6, 14));
            if (birth.after(new Date())) {
                return "";
            }
        } catch (ParseException e) {
            return "";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idNumber.charAt(i) - '0') * WEIGHTS[i];
        }
        return idNumber.charAt(17) == CHECK_CHARS.charAt(sum % 11) ? idNumber : "";
    }
}
