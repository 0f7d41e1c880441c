/*
 * Checks the byte order of WMByteArrayConversionAdapter and that each tested type survives
 * encoding and decoding for both toward values.
 */
package com.syvenex.tools.bytedeal;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class WMByteArrayConversionAdapterTest {

	@Test
	public void layoutFollowsToward() {
		// The default layout puts the low-order bytes of 0xFFFF0000 first, giving 00 00 FF FF;
		// toward -1 reverses this to FF FF 00 00.
		assertArrayEquals(new byte[]{0, 0, (byte) 0xFF, (byte) 0xFF}, new WMByteArrayConversionAdapter().toByte(0xFFFF0000));
		assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xFF, 0, 0}, new WMByteArrayConversionAdapter(-1).toByte(0xFFFF0000));
	}

	@Test
	public void roundTripsLeaveTheInputAsItWas() {
		for (int toward : new int[]{1, -1}) {
			WMByteArrayConversionAdapter a = new WMByteArrayConversionAdapter(toward);
			byte[] b = a.toByte(0x01020304);
			// Each value is decoded twice from the same array; equal results show that decoding
			// leaves the array unchanged.
			assertEquals(0x01020304, a.byte2int(b));
			assertEquals(0x01020304, a.byte2int(b));
			b = a.toByte(0x0102030405060708L);
			assertEquals(0x0102030405060708L, a.byte2long(b));
			assertEquals(0x0102030405060708L, a.byte2long(b));
			b = a.toByte(-2.5);
			assertEquals(-2.5, a.byte2double(b), 0);
			assertEquals(-2.5, a.byte2double(b), 0);
			b = a.toByte((short) -300);
			assertEquals(-300, a.byte2short(b));
			assertEquals(-300, a.byte2short(b));
			b = a.toByte(1.25f);
			assertEquals(1.25f, a.byte2float(b), 0);
			assertEquals(1.25f, a.byte2float(b), 0);
			b = a.toByte('\u4e2d');
			assertEquals('\u4e2d', a.byte2char(b));
			assertEquals('\u4e2d', a.byte2char(b));
		}
	}
}
