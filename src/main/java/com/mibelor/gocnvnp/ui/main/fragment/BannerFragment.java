/*
 * Shows a single rocket image at the full screen width, with its height scaled to keep the
 * bitmap's aspect ratio.
 */
package com.mibelor.gocnvnp.ui.main.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.mibelor.gocnvnp.R;
import com.mibelor.gocnvnp.base.BaseFragment;
import com.mibelor.gocnvnp.databinding.SingleImageBinding;

public class BannerFragment extends BaseFragment<SingleImageBinding> {

    public static BannerFragment newInstance() {
        return new BannerFragment();
    }


    public void setScaledBitmap(ImageView view,Bitmap bitmap) {
        // The view's existing layout params are changed in place and applied again below, so the
        // new size takes effect.
        ViewGroup.LayoutParams lp = view.getLayoutParams();

        // Height-to-width ratio: a 400x200 bitmap gives 0.5, so on a screen 1080 pixels wide the
        // view becomes 1080x540.
        float scale = bitmap.getHeight()/(float)bitmap.getWidth();
        // Reads the display width through the host activity, so this must run while the fragment
        // is attached.
        WindowManager wm = getActivity().getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        lp.width = dm.widthPixels;
        lp.height = (int) (lp.width * scale);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setAdjustViewBounds(true);
        view.setLayoutParams(lp);
        view.setImageBitmap(bitmap);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_global_mode;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {

        setScaledBitmap(binding.image,ImageUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.img_rocket)));

    }

}
