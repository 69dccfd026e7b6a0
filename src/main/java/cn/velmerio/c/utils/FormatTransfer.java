package cn.velmerio.c.utils;

/**
 * int与小端字节序（低字节在前）的4字节数组之间的转换
 */
public class FormatTransfer {

	/**
	 * 将int转为低字节在前的4个字节
	 */
	public static byte[] toLH(int n) {
		byte[] b = new byte[4];
		for (int i = 0; i < 4; i++) {
			b[i] = (byte) (n >> (8 * i));
		}
		return b;
	}

	/**
	 * 将低字节在前的4个字节转为int
	 */
	public static int lBytesToInt(byte[] b) {
		int n = 0;
		for (int i = 0; i < 4; i++) {
			n |= (b[i] & 0xff) << (8 * i);
		}
		return n;
	}
}
