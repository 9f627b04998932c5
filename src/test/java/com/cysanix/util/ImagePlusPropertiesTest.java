/*
 * Checks that ImagePlusProperties writes the image's "Info" property as the tag, a pair count,
 * then alternating keys and values, and that a fresh instance parses them back.
 */
package com.cysanix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import ij.ImagePlus;
import ij.process.ByteProcessor;

public class ImagePlusPropertiesTest
{
	private static final String TAG = "AugmentedInfoTag_gb_april2011";

	//--------------------------------------------------------------------------------------------------
	@Test
	public void pairsAreWrittenToInfoAndReadBack()
	{
		ImagePlus imp = new ImagePlus("blank", new ByteProcessor(4, 4));
		ImagePlusProperties props = new ImagePlusProperties(imp);
		props.addoneinfo("phi", "74.15");
		props.addoneinfo("theta", "54.10");
		// Reusing a key replaces its value in place, so phi keeps its first position and the count
		// stays 2.
		props.addoneinfo("phi", "60.0");

		assertEquals(TAG + ",2,phi,60.0,theta,54.10", imp.getProperty("Info"));

		ImagePlusProperties again = new ImagePlusProperties(imp);
		assertEquals("60.0", again.getValue("phi"));
		assertEquals("54.10", again.getValue("theta"));
		assertNull(again.getValue("radius"));

		again.addoneinfo("radius", "1.0");
		// A new key is appended after the existing pairs and the count rises to 3.
		assertEquals(TAG + ",3,phi,60.0,theta,54.10,radius,1.0", imp.getProperty("Info"));
	}

	@Test
	public void infoWithoutTagIsIgnoredAndReplaced()
	{
		ImagePlus imp = new ImagePlus("blank", new ByteProcessor(4, 4));
		imp.setProperty("Info", "phi,1,theta,2");

		ImagePlusProperties props = new ImagePlusProperties(imp);
		// Info without the leading tag is not parsed, and the first write replaces it entirely.
		assertNull(props.getValue("phi"));

		props.addoneinfo("radius", "1.0");
		assertEquals(TAG + ",1,radius,1.0", imp.getProperty("Info"));
	}
}
