package com.cysanix.algebra;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Plane000Test
{
	@Test
	public void thetaAtAzimuthLiesOnThePlane()
	{
		Vector3D v1 = new Vector3D();
		Vector3D v2 = new Vector3D();
		v1.setXYZ(1.0, 1.0, 1.0);
		v2.setXYZ(1.0, 2.0, 3.0);

		Vector3D n = v1.getNormalVector(v2);
		assertEquals(1.0, n.getx(), 1e-12);
		assertEquals(-2.0, n.gety(), 1e-12);
		assertEquals(1.0, n.getz(), 1e-12);

		// The point at azimuth 30 and the returned polar angle is orthogonal to the normal.
		double p = Math.toRadians(30.0);
		double t = Math.toRadians(new Plane000(v1, v2).getThetha(30.0));
		double dot = Math.sin(t) * Math.cos(p) - 2.0 * Math.sin(t) * Math.sin(p) + Math.cos(t);
		assertEquals(0.0, dot, 1e-12);
	}
}
