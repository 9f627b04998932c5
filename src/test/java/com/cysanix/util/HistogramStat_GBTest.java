/*
 * Feeds small 256-bin histograms to HistogramStat_GB and checks the first and last occupied bins,
 * emptiness, and the bin returned for a cumulative fraction.
 */
package com.cysanix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HistogramStat_GBTest
{
	private static HistogramStat_GB sample()
	{
		int[] h = new int[256];
		h[10] = 2;
		h[20] = 2;
		h[30] = 4;
		return new HistogramStat_GB(h);
	}

	//--------------------------------------------------------------------------------------------------
	@Test
	public void boundsAndFractionIndex()
	{
		HistogramStat_GB s = sample();

		assertFalse(s.is_empty());
		assertEquals(10, s.getFirstIndex());
		assertEquals(30, s.getLastIndex());
		assertEquals(10, s.getIndexClosetoFraction(0.25));
		assertEquals(20, s.getIndexClosetoFraction(0.5));
		// Eight counts in all: 0.5 is reached exactly at bin 20, but 0.6 exceeds it, so bin 30 is
		// returned.
		assertEquals(30, s.getIndexClosetoFraction(0.6));
	}

	@Test
	public void fractionOutsideRangeIsClamped()
	{
		HistogramStat_GB s = sample();

		// A negative fraction gives bin 0, not the first occupied bin 10.
		assertEquals(0, s.getIndexClosetoFraction(-0.5));
		assertEquals(30, s.getIndexClosetoFraction(1.5));
	}

	@Test
	public void allZeroHistogramIsEmpty()
	{
		HistogramStat_GB s = new HistogramStat_GB(new int[256]);

		assertTrue(s.is_empty());
		// With no counts, the indices sit one past each end.
		assertEquals(256, s.getFirstIndex());
		assertEquals(-1, s.getLastIndex());
	}

	@Test
	public void countsInAnEdgeBinAloneAreNotEmpty()
	{
		int[] h = new int[256];
		h[255] = 3;
		assertFalse(new HistogramStat_GB(h).is_empty());

		h = new int[256];
		h[0] = 3;
		assertFalse(new HistogramStat_GB(h).is_empty());
	}
}
