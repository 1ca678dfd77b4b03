/*
 * Returns the uppercase hexadecimal MD5 digest of strSrc's UTF-8 bytes followed by encName's, or
 * null if either argument is null or hashing fails.
 */
package app.database;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
	
	public static final String CHARSET = "utf-8";
	
	
	
	/**
	 * @param strSrc
	 * @param encName
	 * @return
	 */
	public static String md5Hex(String strSrc,String encName) {

		MessageDigest md = null;
		String strDes = null;
		
		try {
			md = MessageDigest.getInstance("MD5");
			md.update(strSrc.getBytes(CHARSET));
			
			byte[] bt = md.digest(encName.getBytes(CHARSET)); 
			strDes = "";
			for (int i = 0; i < bt.length; i++) {
				 // OR-ing the masked byte with 0xFFFFFF00 always yields eight hex digits, so
				 // substring(6) keeps two with any leading zero; byte 0x0A gives "ffffff0a", then
				 // "0a".
				 strDes += Integer.toHexString((0x000000FF & (int) bt[i]) | 0xFFFFFF00).substring(6);
			}
			return strDes.toUpperCase();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	

}
