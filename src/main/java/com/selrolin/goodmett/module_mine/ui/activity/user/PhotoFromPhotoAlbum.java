/*
 * Turns an image Uri from a picker or file source into a filesystem path string, mostly by reading
 * the MediaStore DATA column. getPathFromUri chooses getDocumentPath on API 19 and above and
 * getLegacyPath below it. Document Uris from the media provider are looked up in external images
 * by id, and downloads Uris by the numeric id appended to the public downloads Uri. Other content
 * Uris are queried directly, and file Uris return their own path. An unrecognised Uri or a failed
 * query yields null.
 */
package com.selrolin.goodmett.module_mine.ui.activity.user;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class PhotoFromPhotoAlbum {
    /**
     * 获取图片地址
     */
    public static String getPathFromUri(Context context, Uri uri) {
        String imagePath = null;
        // API level 19 is the first version with DocumentsContract, so document Uris are handled
        // only from there on.
        if(Build.VERSION.SDK_INT >= 19){
            imagePath = getDocumentPath(context,uri);
        }else{
            imagePath = getLegacyPath(context,uri);
        }
        return imagePath;
    }

    /**
     * 处理版本4.4及以上的uri(被处理为document类型的)
     */
    @SuppressLint("NewApi")
    public static String getDocumentPath(Context context, Uri uri) {
        String imagePath = null;
        if(DocumentsContract.isDocumentUri(context,uri)){
            String docId = DocumentsContract.getDocumentId(uri);
            if(isMediaDocument(uri)){
                // 解析出数字格式的id
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=?";
                String[] selectionArgs = {id};
                // Only external image storage is searched, so a media document for another kind of
                // file finds no row and returns null.
                imagePath = queryDataColumn(context,MediaStore.Images.Media.EXTERNAL_CONTENT_URI,selection,selectionArgs);
            }else if(isDownloadsDocument(uri)){
                try {
                    Uri downloadUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads")
                            ,Long.valueOf(docId));
                    imagePath = queryDataColumn(context,downloadUri,null,null);
                } catch (NumberFormatException e) {
                    // 非数字id无法解析,返回null
                }
            }
        }else{
            // "content" is compared ignoring case, while "file" must match exactly. Any other
            // scheme falls through and returns null.
            if("content".equalsIgnoreCase(uri.getScheme())){
                imagePath = queryDataColumn(context, uri, null, null);
            }else if("file".equals(uri.getScheme())){
                imagePath = uri.getPath();
            }
        }
        return imagePath;
    }

    /**
     * 兼容4.4版本以下的,uri就是正常的content类型
     */
    public static String getLegacyPath(Context context, Uri uri) {
        // Every Uri is queried as a content Uri here, whatever its scheme.
        String imagePath = queryDataColumn(context, uri, null, null);
        return imagePath;
    }

    /**
     * 查询文件路径
     */
    public static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String path = null;
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            // An empty result makes moveToFirst false, leaving null; only the first row is read.
            if(cursor != null && cursor.moveToFirst()){
                // A missing DATA column throws here, and the catch below turns that into a null
                // result.
                int columnIndex = cursor.getColumnIndexOrThrow(projection[0]);
                path = cursor.getString(columnIndex);
            }
        } catch (Exception e) {
            // 查询失败时返回null
        } finally {
            // The cursor is closed in finally, so it is released on success, on an empty result
            // and on an exception.
            if(cursor != null){
                cursor.close();
            }
        }
        return path;
    }

    /**
     * 判断是否是downloads的document类型
     */
    public static boolean isDownloadsDocument(Uri uri) {
        // A null authority compares unequal, so Uris without one are never treated as downloads
        // documents.
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * 判断是否是mediaDocument的document类型
     */
    public static boolean isMediaDocument(Uri uri) {
        // This authority decides whether the id is looked up in MediaStore images in
        // getDocumentPath.
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
