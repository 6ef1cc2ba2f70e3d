/*
 * Converts strings to a Base64-wrapped cipher text and back. encrypt takes the UTF-8 bytes,
 * DES-encrypts them with the key "123", turns the result into hex and wraps the hex in Base64 with
 * no line breaks. decrypt sends text through decryptAny, which undoes those layers one at a time
 * and stops once the text contains both '@' and '-'. Both directions derive the key through padKey
 * and crypt, so they match only while they use the same key string.
 */
package com.obribex.drawing.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import com.obribex.drawing.share.RemoteConfig;

public class CipherUtil {
	//字节数组转为16进制串
	private static String toHex(byte buf[]) {
		// Each byte becomes exactly two hex digits, so the capacity is twice the input length.
		StringBuffer strbuf = new StringBuffer(buf.length * 2);
		int i;

		for (i = 0; i < buf.length; i++) {
			int cint = buf[i];
			// Java bytes are signed; adding 256 maps e.g. -1 to 255, which prints as "ff" instead
			// of a negative number.
			while (cint < 0)
				cint = cint + (1 << 8);
			// Values below 16 get a leading zero, so 10 becomes "0a" and every byte stays two
			// characters wide for hexToBytes to split.
			if (cint < 16)
				strbuf.append("0");
			strbuf.append(Integer.toString(cint, 16));
		}
		return strbuf.toString();
	}

	//16进制串转为字节数组
	private static byte[] hexToBytes(String buf) throws NumberFormatException {
		byte result[] = buf.getBytes();
		int num = result.length;
		byte dest[] = new byte[num / 2];
		String tmp;
		// Reads two characters per byte; non-hex characters make parseInt throw
		// NumberFormatException, which decryptWithKey catches.
		for (int i = 0; i < num; i += 2) {
			tmp = new String(result, i, 2);
			// parseInt gives 0..255 and the cast folds values above 127 back to negative bytes,
			// e.g. "ff" becomes -1.
			dest[i / 2] = (byte) Integer.parseInt(tmp, 16);
		}
		return dest;
	}

	//DES加密，结果为hex格式
	private static String encryptWithKey(String message, String key) {
		byte[] bytesrc = null;
		try {
			bytesrc = message.getBytes("UTF-8");
			byte[] bytesre = crypt(bytesrc, key, Cipher.ENCRYPT_MODE);

			String returnString = toHex(bytesre);
			return returnString;

		} catch (Exception e) {
			e.printStackTrace();
		}

		// Any exception during encoding or encryption ends here, so the caller gets an empty
		// string rather than an exception.
		return "";
	}

	private static String md5Base64(String content) throws NoSuchAlgorithmException, UnsupportedEncodingException{
		MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
		byte[] byteSrc = digest.digest(content.getBytes("utf-8"));
		return Base64.encodeToString(byteSrc, Base64.DEFAULT);
	}

	// 已是明文则原样返回，否则先Base64解码，仍非明文再DES解密
	private static String decryptAny(String key) {
		if(key == null)key = "";
		// The plain-text test is simply that both '@' and '-' occur somewhere in the string.
		if(key.contains("@")&&key.contains("-"))return key;
		String decoded = new String(Base64.decode(key, Base64.NO_WRAP));
		if(decoded.contains("@")&&decoded.contains("-"))return decoded;
		// The Base64-decoded text is treated as hex cipher text; if decryption fails,
		// decryptWithKey returns an empty string.
		decoded = decryptWithKey(decoded, "123");
		return decoded;
	}

	//DES解密
	//str hex格式
	private static String decryptWithKey(String message, String key) {
		byte[] bytesResult;
		try {

			bytesResult = hexToBytes(message);
			byte[] bytesConfused = crypt(bytesResult, key, Cipher.DECRYPT_MODE);
			String str = new String(bytesConfused, "UTF-8");
			return str;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/*
		#8位不够则补0，超过8位只取前8位
    */
	private static byte[] padKey(String key) throws UnsupportedEncodingException {
		// The array starts zeroed, so "123" becomes its 3 bytes followed by 5 zero bytes.
		byte[] right = new byte[8];
		byte[] bs = key.getBytes("UTF-8");
		for (int i = 0; i < bs.length && i < right.length; i++) {
			right[i] = bs[i];
		}
		return right;
	}

	private static byte[] crypt(byte[] message,String key,int mode) throws InvalidKeyException, InvalidKeySpecException, NoSuchAlgorithmException, NoSuchPaddingException, BadPaddingException, IllegalBlockSizeException, UnsupportedEncodingException{

		SecureRandom sr = new SecureRandom();
		byte rawKeyData[] = padKey(key);

		// DESKeySpec needs at least 8 key bytes, which padKey always supplies.
		DESKeySpec dks = new DESKeySpec(rawKeyData);

		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
		SecretKey key2 = keyFactory.generateSecret(dks);

		// Encryption and decryption both build the cipher from this same transformation string, so
		// they agree on the provider's default mode and padding.
		Cipher cipher = Cipher.getInstance("DES");
		cipher.init(mode, key2,sr);

		return cipher.doFinal(message);
	}

	/**
	 * 加密
	 *
	 * @param text 明文
	 */
	public static String encrypt(String text){
		// Null is encrypted as if it were the empty string.
		if(text == null)text = "";
		final String s = CipherUtil.encryptWithKey(text, "123");
		final String s1 = android.util.Base64.encodeToString(s.getBytes(), Base64.NO_WRAP);
		return s1;
	}

	public static  String decrypt(String text){
		// The address from RemoteConfig is tried first; a result containing '-' is returned,
		// otherwise the original text is decrypted instead.
		String address = RemoteConfig.getSenderAddress(text);
		String s = CipherUtil.decryptAny(address);
		if(s.contains("-"))return s;
		return decryptAny(text);
	}
}
