/*
 * Pins Vector3D's RGB, cartesian, polar and screen setters to fixed expected numbers. After each
 * one, a shared helper checks that the cartesian, cosine, angle and screen views all agree. The
 * angle-between test covers the -1 result for a vector that was never set or was reset with
 * setNull.
 */
package com.cysanix.algebra;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.cysanix.SharedConstants;

public class Vector3DTest implements SharedConstants
{
	private static final double EPS = 1e-9;

	/** Angles, cartesians, cosines and screen position must all describe the same direction. */
	private static void assertConsistent(Vector3D v)
	{
		double p = Math.toRadians(v.getPhi());
		double t = Math.toRadians(v.getTheta());
		double r = v.getRadius();
		// Phi is measured from the z axis and theta within the x-y plane, so x, y and z follow the
		// spherical formulas with radius r.
		assertEquals(r * Math.sin(p) * Math.cos(t), v.getx(), 1e-6);
		assertEquals(r * Math.sin(p) * Math.sin(t), v.gety(), 1e-6);
		assertEquals(r * Math.cos(p), v.getz(), 1e-6);
		assertEquals(v.getx() / r, v.getCosx(), EPS);
		assertEquals(v.gety() / r, v.getCosy(), EPS);
		assertEquals(v.getz() / r, v.getCosz(), EPS);
		// The cast truncates; the expected values in these tests imply ten pixels per degree after
		// a 15-pixel margin, so phi 74.154 gives 741 + 15 = 756.
		assertEquals(MARGIN + (int)(v.getPhi() * PIXELS_PER_ANGLE), v.getScreenPhi());
		assertEquals(MARGIN + (int)(v.getTheta() * PIXELS_PER_ANGLE), v.getScreenTheta());
	}

	//--------------------------------------------------------------------------------------------------
	@Test
	public void rgbBecomesOpticalDensityVector()
	{
		Vector3D v = new Vector3D();
		v.setVectorRGBandConvertToOD(0x4A2E8C);

		// Red maps to x, green to y and blue to z; the expected figures are fixed references, not
		// recomputed here.
		assertEquals(56.316169140935, v.getx(), 1e-9);
		assertEquals(77.822424807085, v.gety(), 1e-9);
		assertEquals(27.266061384317, v.getz(), 1e-9);
		assertEquals(99.856290803225, v.getRadius(), 1e-9);
		assertEquals(74.153979820387, v.getPhi(), 1e-9);
		assertEquals(54.108634543037, v.getTheta(), 1e-9);
		assertEquals(756, v.getScreenPhi());
		assertEquals(556, v.getScreenTheta());
		assertEquals(0x4A2E8C, v.getIntRGB());
		assertConsistent(v);
	}

	@Test
	public void saturatedChannelIsClampedAboveZero()
	{
		Vector3D v = new Vector3D();
		v.setVectorRGBandConvertToOD(0xFFFF00);

		// A full 0xFF channel yields exactly 0.0001 rather than zero or less, while a zero channel
		// yields the full 255.
		assertEquals(0.0001, v.getx(), 0.0);
		assertEquals(0.0001, v.gety(), 0.0);
		assertEquals(255.0, v.getz(), EPS);
	}

	//--------------------------------------------------------------------------------------------------
	@Test
	public void otherSettersKeepTheVectorConsistent()
	{
		Vector3D v = new Vector3D();

		v.setXYZ(0.0, 3.0, 4.0);
		// A zero x is stored as 0.001, so the radius sits slightly above 5 and phi is checked
		// against acos(4/5) only to 1e-4.
		assertEquals(0.001, v.getx(), 0.0);
		assertEquals(Math.toDegrees(Math.acos(0.8)), v.getPhi(), 1e-4);
		assertConsistent(v);

		v.setAngles(45.0, 30.0);
		// Setting angles alone gives a unit radius; phi 45 and theta 30 land at screen 465 and
		// 315.
		assertEquals(1.0, v.getRadius(), 0.0);
		assertEquals(465, v.getScreenPhi());
		assertEquals(315, v.getScreenTheta());
		assertConsistent(v);

		Vector3D w = new Vector3D();
		w.setPolar(45.0, 30.0, 2.0);
		assertEquals(2.0 * Math.cos(Math.toRadians(45.0)), w.getz(), EPS);
		assertEquals(Math.cos(Math.toRadians(45.0)), w.getCosz(), EPS);
		assertEquals(465, w.getScreenPhi());
		assertEquals(315, w.getScreenTheta());
		assertConsistent(w);

		Vector3D c = new Vector3D();
		w.copy(c);
		assertEquals(45.0, c.getPhi(), 0.0);
		assertEquals(30.0, c.getTheta(), 0.0);
		// Although w was given radius 2, the copy reports 1.0, so copy carries direction but not
		// length.
		assertEquals(1.0, c.getRadius(), 0.0);
		assertConsistent(c);

		v.setXYZ(1.0, -1.0, 1.0);
		// Theta follows the sign of y: (1, -1, 1) sits at -45 degrees, and the copy keeps y
		// negative.
		assertEquals(-45.0, v.getTheta(), EPS);
		assertConsistent(v);
		v.copy(c);
		assertEquals(-1.0, Math.signum(c.gety()), 0.0);
	}

	//--------------------------------------------------------------------------------------------------
	@Test
	public void screenPositionTurnsIntoAngles()
	{
		Vector3D v = new Vector3D();
		v.setScreenXY(465, 315);

		assertEquals(45.0, v.getPhi(), EPS);
		assertEquals(30.0, v.getTheta(), EPS);
		assertEquals(465, v.getScreenPhi());
		assertEquals(315, v.getScreenTheta());
		assertConsistent(v);
	}

	//--------------------------------------------------------------------------------------------------
	@Test
	public void angleBetweenIsMinusOneUnlessBothInitialised()
	{
		Vector3D a = new Vector3D();
		Vector3D b = new Vector3D();
		b.setAngles(90.0, 90.0);
		// a has never been set, so the result is -1 even though b is valid.
		assertEquals(-1.0, a.getAngleBetween(b), 0.0);

		a.setAngles(90.0, 0.0);
		assertEquals(90.0, a.getAngleBetween(b), EPS);
		a.setAngles(60.0, 90.0);
		// Both vectors sit at theta 90, so the angle is simply the phi difference 90 - 60.
		assertEquals(30.0, a.getAngleBetween(b), EPS);

		b.setNull();
		assertEquals(-1.0, a.getAngleBetween(b), 0.0);

		a.setVectorRGBandConvertToOD(0x002006);
		b.setVectorRGBandConvertToOD(0x002006);
		// The 1e-6 tolerance leaves room for floating-point error when two identical colours are
		// compared.
		assertEquals(0.0, a.getAngleBetween(b), 1e-6);
	}
}
