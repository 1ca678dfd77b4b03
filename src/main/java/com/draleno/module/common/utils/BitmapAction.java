/*
 * Decodes image files into bitmaps sized for a screen width, rescales and saves bitmaps, and picks
 * BitmapFactory sample rates. The decoding methods first read only the bounds. They then pass the
 * dimensions to computeSampleSize, which rounds the raw rate from computeInitialSampleSize, and
 * reuse the same Options object for the full decode. Images narrower than the screen go to the
 * one-argument getBitmapFromFile, and an OutOfMemoryError always becomes a null or unchanged
 * result.
 */
package com.draleno.module.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;

public class BitmapAction{
	
	

	 
	/**
	 * lowerBound is the smallest rate that keeps the pixel count within maxNumOfPixels, and
	 * upperBound is the largest rate that keeps both sides at least minSideLength; -1 switches a
	 * bound off. For a 4000x3000 image with minSideLength 810 and maxNumOfPixels 874800,
	 * lowerBound is ceil(sqrt(13.7)) = 4 and upperBound is min(4, 3) = 3, so the no-overlap branch
	 * returns 4.
	 */
	private static int computeInitialSampleSize(BitmapFactory.Options options,  
	            int minSideLength, int maxNumOfPixels) {  
	        double w = options.outWidth;  
	        double h = options.outHeight;  
	        int lowerBound = (maxNumOfPixels == -1) ? 1 :  
	                (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));  
	        int upperBound = (minSideLength == -1) ? 128 :  
	                (int) Math.min(Math.floor(w / minSideLength),  
	                Math.floor(h / minSideLength));  
	  
	        if (upperBound < lowerBound) {  
	            // return the larger one when there is no overlapping zone.  
	            return lowerBound;  
	        }  
	  
	        if ((maxNumOfPixels == -1) && (minSideLength == -1)) {  
	            return 1;  
	        } else if (minSideLength == -1) {  
	            return lowerBound;  
	        } else {  
	            return upperBound;  
	        }  
	    }  
	    
	    public static int computeSampleSize(BitmapFactory.Options options,  
	            int minSideLength, int maxNumOfPixels) {  
	    	int sampleSize;
	    	int initialSize  = computeInitialSampleSize(options, minSideLength, maxNumOfPixels);
	    	// Small rates round up to a power of two, so 3 becomes 4 and 5 becomes 8; larger ones
	    	// round up to a multiple of 8, so 9 becomes 16. The result is never below 1.
	    	if (initialSize <= 8) {  
	            sampleSize = 1;  
	            while (sampleSize < initialSize) {  
	            	sampleSize <<= 1;  
	            }  
	        } else {
	        	// 向上取整到8的倍数
	        	sampleSize = (initialSize + 7) / 8 * 8;
	        } 
	  
	        return sampleSize;  
	    }
	
	
	/**
	 * Returns null when screenWidth is not positive, when the bounds pass gives no positive size,
	 * or when the full decode runs out of memory.
	 */
	public static Bitmap getBitmapFromFile(String filePath, int screenWidth) {  
		  
		  
		Bitmap bitmap;
		if(screenWidth > 0){
			// 首先不加载图片,仅获取图片尺寸  
			BitmapFactory.Options options = new BitmapFactory.Options();  
			// 当inJustDecodeBounds设为true时,不会加载图片仅获取图片尺寸信息  
			options.inJustDecodeBounds = true;  
			// 此时仅会将图片信息会保存至options对象内,decode方法不会返回bitmap对象  
			BitmapFactory.decodeFile(filePath, options);
			int imageWidth = options.outWidth;
			int imageHeight = options.outHeight;
			
			if(imageWidth>0 && imageHeight>0){
				if(imageWidth<screenWidth){ 
					return getBitmapFromFile(filePath);//返回原图
				}
				
				// Uses integer math, so 3000*1080/4000 = 810; the smaller of width and height is
				// the minimum side, and their product is the pixel budget.
				int imageViewHeight = imageHeight*screenWidth/imageWidth;//按比例适配到屏幕宽度的图片高度
				
	
				// 计算缩放比例 
				options.inSampleSize = computeSampleSize(options, Math.min(screenWidth, imageViewHeight), screenWidth*imageViewHeight);
				// 当inJustDecodeBounds设为false的时候会加载图片  
				options.inJustDecodeBounds = false;
	
				try{  
					bitmap = BitmapFactory.decodeFile(filePath, options); //return the compressed bitmap  
					return bitmap;
				} catch (OutOfMemoryError err) {  
					err.printStackTrace();
				}
			}
		}
		
		return null;

	}
	    
	    /**
	     * 图片宽度大于屏幕宽度则缩小
	     * @param srcBitmap
	     * @param viewWidth 屏幕宽度
	     * @return
	     */
	    public static Bitmap resizeImage( Bitmap srcBitmap, int viewWidth) {
	    	// Only a non-null bitmap wider than a positive viewWidth is scaled; otherwise the same
	    	// reference comes back.
	    	if(srcBitmap!=null && viewWidth > 0){
		    	if (srcBitmap.getWidth() > viewWidth) {
		    	   int srcWidth = srcBitmap.getWidth();//获取资源位图的宽
		    	   int srcHeight = srcBitmap.getHeight();//获取资源位图的高
		    	   int desWidth = viewWidth;//屏幕宽度
		    	   // A 2160x1440 bitmap with viewWidth 1080 gives 720, so both scales are 0.5;
		    	   // because desHeight is truncated, scaleH can differ slightly from scaleW.
		    	   int desHeight = srcHeight*desWidth/ srcWidth;//按比例计算的目标高度
		    	   float scaleW = ((float) desWidth) /srcWidth;//缩放比例
		    	   float scaleH = ((float) desHeight) /srcHeight;
		    	   Matrix matrix = new Matrix();//建立矩阵
		    	   matrix.postScale(scaleW, scaleH);//设置缩放比例
					   try {
						   //建立新的bitmap，其内容是对原bitmap的缩放后的图
						   srcBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, srcWidth, srcHeight,matrix, true); 
					   }catch (OutOfMemoryError e) {
						   // srcBitmap still holds the unscaled source here, so the caller still
						   // gets a bitmap.
						   e.printStackTrace();
					   }
		    }
		}
		return srcBitmap;
	    }
	    
	    

	    
	    /**
	     * Writes PNG, which ignores the quality value, and the output stream truncates any
	     * existing file. Every exception, including one from a null bitmap, is swallowed, so the
	     * caller gets no sign of failure.
	     */
	    public static void saveBitmap(String path, Bitmap bitmap){
	        File f = new File(path);
	        FileOutputStream fOut = null;
	        try {
	            f.createNewFile();
	            fOut = new FileOutputStream(f);
	            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
	            fOut.flush();
	            fOut.close();
	        } catch (Exception e) {
	        } finally {
	            FileHelper.close(fOut);
	        }
	    }
	    
	    
	//根据路径直接获取原图，内存不足时返回null
	    public static Bitmap getBitmapFromFile(String filePath) {  
	          
			// Stays null when the file cannot be decoded or the decode runs out of memory.
			Bitmap bitmap = null;
			try{  
				bitmap = BitmapFactory.decodeFile(filePath);
			} catch (OutOfMemoryError err) {  
			}
			return bitmap;
		
	    }  
	
	/**
	 * 处理图片旋转角度
	 */
	public static Bitmap getBitmapFromFile(String photoPath,int screenWidth, int rotateAngle)
	{//把图片旋转为正的方向   
		// Follows the two-argument overload, but the rate also passes through getHeightAndWidth
		// and the format is fixed to ARGB_8888. A rotateAngle other than -1 hands the decoded
		// bitmap to PictureManageUtil.rotateBitmap.
		if(screenWidth > 0){
			// 根据图片的filepath获得图片的宽高，将需要的数值写到options中  
			BitmapFactory.Options options = new BitmapFactory.Options();  
			options.inJustDecodeBounds = true;  
			
			// 此时仅会将图片信息会保存至options对象内,decode方法不会返回bitmap对象
			BitmapFactory.decodeFile(photoPath, options);
			int imageWidth = options.outWidth;
			int imageHeight = options.outHeight;
			
			if(imageWidth>0 && imageHeight>0){
				if(imageWidth<screenWidth){
			
					return getBitmapFromFile(photoPath);//返回原图
				}
				
				int imageViewHeight = imageHeight*screenWidth/imageWidth;//按比例适配到屏幕宽度的图片高度
				
				// 计算缩放比例  
				options.inSampleSize = getHeightAndWidth(imageWidth, imageHeight,
						computeSampleSize(options, Math.min(screenWidth, imageViewHeight), screenWidth*imageViewHeight));
				// 当inJustDecodeBounds设为false的时候会加载图片
				options.inJustDecodeBounds = false;
				options.inPreferredConfig = Bitmap.Config.ARGB_8888;

			    // 部分手机可能直接存放的bitmap不是正的方向，这时候需要旋转
				try {
					if(rotateAngle != -1)
					{
						Bitmap bit = PictureManageUtil.rotateBitmap(BitmapFactory.decodeFile(photoPath, options),
								rotateAngle);
						return bit;
					}else {
						return BitmapFactory.decodeFile(photoPath, options);
					}
				} catch (OutOfMemoryError err) {
					err.printStackTrace();
				}
			}
		}
		return null;
	}

	// 检查采样后宽高是否低于下限，返回调整后的采样率
	private static int getHeightAndWidth(int outWidth, int outHeight, int inSampleSize) {
		// computeSampleSize never yields less than 1, so this division never sees a zero rate.
		if ((outWidth / inSampleSize > 240 && outHeight / inSampleSize > 526) || inSampleSize <= 1) {

		} else {
			return getHeightAndWidth(outWidth, outHeight, inSampleSize -1);
		}
		return inSampleSize;
	}
	    
}
