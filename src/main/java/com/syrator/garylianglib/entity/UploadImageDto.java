package com.syrator.garylianglib.entity;

/**
 * The uploaded avatar.
 */
public class UploadImageDto {
    public String url;
}
