/*
 * Immutable home grid item; image is a drawable resource id that GridAdapter passes to
 * setImageResource, and name is the cell's label.
 */
package com.gg.txfs.beans;

/**
 * 首页功能项：id 决定点击后打开的界面，name 和 image 显示在格子里
 */
public class FunctionBean {
    private int id;
    private String name;
    private int image;

    public FunctionBean(int id, String name, int image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
