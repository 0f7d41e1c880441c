/*
 * Tests WMByteStream as a first-in, first-out queue of typed values, including its size
 * bookkeeping and end-of-stream behaviour.
 */
package com.syvenex.tools.bytedeal;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class WMByteStreamTest {

	@Test
	public void carriesTypedValuesAcrossSmallNodes() {
		// A node size of 3 forces the int, short, long and double to straddle node boundaries; the
		// size is the sum of their widths, 4+2+8+8+1 = 23.
		WMByteStream s = new WMByteStream(3);
		s.addInteger(-123456);
		s.addShort((short) 4660);
		s.addLong(Long.MIN_VALUE + 1);
		s.addDouble(3.75);
		s.addByte((byte) 0xFF);
		assertEquals(4 + 2 + 8 + 8 + 1, s.getSize());
		assertEquals(-123456, s.getInteger());
		assertEquals(4660, s.getShort());
		assertEquals(Long.MIN_VALUE + 1, s.getLong());
		assertEquals(3.75, s.getDouble(), 0);
		assertEquals((byte) 0xFF, s.getByte());
		assertEquals(0, s.getSize());
		assertEquals(-1, s.read());
	}

	@Test
	public void readGivesUnsignedByteAndMinusOneOnlyAtTheEnd() {
		WMByteStream s = new WMByteStream();
		s.addByte((byte) 0xFF);
		s.addByte((byte) 7);
		// read returns the byte as 0 to 255, so 0xFF comes back as 255 and -1 can only mean the
		// stream is empty.
		assertEquals(0xFF, s.read());
		assertEquals(1, s.getSize());
		assertEquals(7, s.read());
		assertEquals(-1, s.read());
	}

	@Test(expected = IndexOutOfBoundsException.class)
	public void readingPastTheSizeThrows() {
		WMByteStream s = new WMByteStream(2);
		s.addShort((short) 1);
		// Two stored bytes cannot supply a four-byte int.
		s.getInteger();
	}
}
