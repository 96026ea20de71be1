/*
 * Pairs an int image value with a permission name; unlike the other beans it has no BaseBean
 * parent and no JSON key mapping.
 */
package com.mibelor.gocnvnp.bean;

public class PermissionEntity {

    //权限图片
    private int img;

    //权限名称
    private String name;

    public int getImg() {
        return img;
    }

    /**
     * Null is turned into an empty string both by the setter and here, so this never returns null.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }
}
