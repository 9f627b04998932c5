package com.cysanix.algebra;

/**
 * Definition of a plane passing through the origin (000).
 * The minimal information to describe such a plane are two nonparallel vectors on the plane.
 * 
 * The phi and theta of a point on the plane can be computed as: 
 *            
 *      theta_zero = arctan { -NVV3.z / [ (NVV3.x * cos(phi) + (NVV3.y * sin(phi) ]  } 
 */
public class Plane000 
{
	private Vector3D V1;
	private Vector3D V2;
	
	private Vector3D NormalV1V2; 
	
	/**
	 * Plane defined by 2 vectors
	 * 
	 * @param aV1  vector on the plane
	 * @param aV2  vector on the plane
	 */
	public Plane000(Vector3D aV1, Vector3D aV2) 
	{
		
		this.V1 = aV1;
		this.V2 = aV2;
		
		// Only the normal is used afterwards, so V1 and V2 must not be parallel or the normal has
		// no meaningful direction.
		this.NormalV1V2 = V1.getNormalVector(V2);
	}
    
	
	/**
	 * Return the theta angle for a given phi on the plane
	 * 
	 * @param aPhi   azimuth
	 * @return       polar
	 */
	public double getThetha(double aPhi)
	{
		// A point (sin t cos p, sin t sin p, cos t) lies on the plane when its dot product with
		// the normal is zero, which gives tan t = -z / (A + B).
		double A = (this.NormalV1V2.getx() * Math.cos(Math.toRadians(aPhi)) );
		double B =  (this.NormalV1V2.gety() * Math.sin(Math.toRadians(aPhi)) );
		
		// Math.atan keeps the result between -90 and 90 degrees.
		double theta = Math.toDegrees(Math.atan(-this.NormalV1V2.getz() / (A + B) ));
		
		return theta;
	}

	
}
