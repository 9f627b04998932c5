/*
 * Holds one 3-D direction in several synchronised forms: cartesian x, y, z; angles in degrees (phi
 * measured from the z axis, theta the atan2 angle in the x-y plane) with a radius; direction
 * cosines; and integer screen positions derived from the angles. Each setter fills every form and
 * sets the initialized flag. getAngleBetween and getNormalVector then combine two such vectors. An
 * RGB pixel can become a vector of per-channel optical densities, and setScreenXY turns a screen
 * pixel back into angles.
 */
package com.cysanix.algebra;

import com.cysanix.SharedConstants;

public class Vector3D implements SharedConstants
{
	
	/**
	 * Set true by every setter and false by the constructor and setNull; getAngleBetween returns
	 * -1 when either vector lacks it.
	 */
	private boolean initialized;
	private double phi;
	private double theta;
	private double radius;
	private double x,y,z;      // cartesian coordinates
	/**
	 * Unit-length components of the direction; getAngleBetween uses them, so the dot product is
	 * the cosine whatever the radius.
	 */
	private double cosx, cosy, cosz;
	/**
	 * Written only by setVectorRGBandConvertToOD; every other setter leaves it unchanged.
	 */
	private int rgb;
	private int iScreenPhi, iScreenTheta; // screen coordinates

	//--------------------------------------------------------------------------------------------------
	public Vector3D()
	{	this.initialized = false;
	}

	//--------------------------------------------------------------------------------------------------

	public void copy(Vector3D v)
	{
		
		// Writes this vector's angles into v, not the reverse; v becomes a unit vector with the
		// same direction, and radius and rgb are not carried over.
		v.setAngles(phi, theta);
		
	}
	//--------------------------------------------------------------------------------------------------
	public boolean isInitialized()
	{	return this.initialized;
	}
	
	//--------------------------------------------------------------------------------------------------
	public double getPhi() 
	{	return phi;  
	}
	//--------------------------------------------------------------------------------------------------
	public double getTheta() 
	{	return theta;  
	}
	//--------------------------------------------------------------------------------------------------
	public double getRadius()
	{   return radius;
	}
	
	//--------------------------------------------------------------------------------------------------
	public int getScreenPhi() 
	{	return iScreenPhi;  
	}
	//--------------------------------------------------------------------------------------------------
	public int getScreenTheta() 
	{	return iScreenTheta;  
	}

	//--------------------------------------------------------------------------------------------------
	public double getx() 
	{	return this.x; 
	}
	//--------------------------------------------------------------------------------------------------
	public double gety() 
	{	return this.y; 
	}
	//--------------------------------------------------------------------------------------------------
	public double getz() 
	{	return this.z; 
	}

	//--------------------------------------------------------------------------------------------------
	public double getCosx() 
	{	return this.cosx; 
	}
	//--------------------------------------------------------------------------------------------------
	public double getCosy() 
	{	return this.cosy; 
	}
	//--------------------------------------------------------------------------------------------------
	public double getCosz() 
	{	return this.cosz; 
	}

	//--------------------------------------------------------------------------------------------------
	public void setVectorRGBandConvertToOD(int iRGB)
	{
		double Rlog;
		double Glog;
		double Blog;
		
		double log255 = Math.log(255.0);

		this.rgb = iRGB;    // 0x00RRGGBB
		
		int R = (iRGB & 0x00FF0000) >> 16;
		int G = (iRGB & 0x0000FF00) >> 8;
		int B = (iRGB & 0x000000FF) ;
		
		// Optical density scaled to 0..255: channel 0 gives -(255*ln(1/255)/ln 255) = 255, and
		// channel 254 gives ln(1) = 0.
		Rlog = -(255.0  * Math.log((R + 1.0)/255.0) / log255);
		Glog = -(255.0  * Math.log((G + 1.0)/255.0) / log255);
		Blog = -(255.0  * Math.log((B + 1.0)/255.0) / log255);
		
		// Channel 255 makes (256/255) exceed 1, so the density comes out slightly negative, and
		// 254 gives exactly 0; both become 0.0001, keeping every axis positive.
		if(Rlog <= 0.0) {Rlog = 0.0001;}
		if(Glog <= 0.0) {Glog = 0.0001;}
		if(Blog <= 0.0) {Blog = 0.0001;}
		
		this.setXYZ(Rlog, Glog, Blog);
		
		this.initialized = true;
	}
	
	//--------------------------------------------------------------------------------------------------
	public void setXYZ(double xx, double yy, double zz)
	{   this.x = (xx == 0.0 ? 0.001 : xx );
		this.y = (yy == 0.0 ? 0.001 : yy );
		this.z = (zz == 0.0 ? 0.001 : zz );
		
		// Zero components were replaced by 0.001 above, so an all-zero input still gives a radius
		// of about 0.0017 instead of zero.
		this.radius = Math.sqrt(x*x + y*y + z*z);
		
		// Polar angle from the z axis, 0 to 180 degrees; e.g. (1,1,1) gives radius 1.732, phi
		// 54.74 and theta 45, hence screen positions 15+547 = 562 and 15+450 = 465.
		this.phi    = Math.toDegrees(Math.acos(z/this.radius));

		// atan2 keeps the sign of y, so theta runs from -180 to 180 degrees.
		this.theta  = Math.toDegrees(Math.atan2(y, x));
		
		cosx = x/this.radius;
		cosy = y/this.radius;
		cosz = z/this.radius;
		
		this.computeScreenXY();
		
		this.initialized = true;
	}
	
	
	//--------------------------------------------------------------------------------------------------
	public void setAngles(double a_phi, double a_theta)   //degrees
	{
		this.phi = a_phi;
		this.theta = a_theta;
		// Radius is forced to 1, so x, y, z below are already the direction cosines.
		this.radius = 1.0;
		
		x = radius * Math.sin(Math.toRadians(phi)) * Math.cos(Math.toRadians(theta));
		y = radius * Math.sin(Math.toRadians(phi)) * Math.sin(Math.toRadians(theta));
		z = radius * Math.cos(Math.toRadians(phi));
		
		cosx = x;                 	// trivial simplification, the values are units
		cosy = y;
		cosz = z;
		
		this.computeScreenXY();
		
		this.initialized = true;
	}
	
	//--------------------------------------------------------------------------------------------------
	public void setPolar(double a_phi, double a_theta, double a_radius)   //degrees
	{   this.phi = a_phi;
		this.theta = a_theta;
		this.radius = a_radius;
	
		// Cosines use radius 1 while x, y, z use the given radius, so the two sets differ by the
		// factor a_radius.
		int radius_unit = 1;      // on unit sphere
		
		// cartesian coordinates
		x = radius * Math.sin(Math.toRadians(phi)) * Math.cos(Math.toRadians(theta));
		y = radius * Math.sin(Math.toRadians(phi)) * Math.sin(Math.toRadians(theta));
		z = radius * Math.cos(Math.toRadians(phi));
		
		cosx = radius_unit * Math.sin(Math.toRadians(phi)) * Math.cos(Math.toRadians(theta));
		cosy = radius_unit * Math.sin(Math.toRadians(phi)) * Math.sin(Math.toRadians(theta));
		cosz = radius_unit * Math.cos(Math.toRadians(phi));
		
		this.computeScreenXY();
		
		this.initialized = true;
	}

	//--------------------------------------------------------------------------------------------------
	public void setScreenXY(int x, int y)  //degrees
	{   
		// These raw pixels are overwritten when setAngles calls computeScreenXY with the angles
		// derived below.
		this.iScreenPhi = x;
		this.iScreenTheta = y;
		
		// Inverse of computeScreenXY: pixel 465 gives (465-15)/10 = 45.0 degrees.
		double p = (double)(x-MARGIN) / PIXELS_PER_ANGLE;
		double t = (double)(y-MARGIN) / PIXELS_PER_ANGLE;
		
		this.setAngles(p,t);    // compute the angles and cartesians values
		
		this.initialized = true;
	}

	//--------------------------------------------------------------------------------------------------
	private void computeScreenXY()
	{

		// The cast truncates toward zero; a negative theta from atan2 (down to -180) maps below
		// MARGIN, as low as -1785.
		this.iScreenPhi   = MARGIN + (int)(this.phi   * PIXELS_PER_ANGLE);
		this.iScreenTheta = MARGIN + (int)(this.theta * PIXELS_PER_ANGLE);
		
	}

	//--------------------------------------------------------------------------------------------------
	public double getAngleBetween(Vector3D w)
	{   double angle;
		double scalarproduct;
		
		
		if( this.isInitialized() && w.isInitialized() )
		{   
			// The dot product of direction cosines is the cosine of the angle; e.g. (1,0,0) and
			// (0,1,0) give 0, so 90 degrees.
			scalarproduct = cosx * w.getCosx() + cosy * w.getCosy() + cosz * w.getCosz();
			// Rounding can push the product of unit vectors past +-1, where acos gives NaN.
			angle = Math.toDegrees(Math.acos(Math.max(-1.0, Math.min(1.0, scalarproduct))));
		}
		else
			angle = -1.0;
		

		return angle;
	}
	
	//--------------------------------------------------------------------------------------------------
	public Vector3D getNormalVector(Vector3D v)
	{   double x1,y1,z1,x2,y2,z2;
	
		Vector3D normal = new Vector3D();
	    
		x1 = this.x;
	    y1 = this.y;  
	    z1 = this.z;
	  
	    x2 = v.getx();
	    y2 = v.gety();  
	    z2 = v.getz();
	   
	    // Cross product this x v; setXYZ turns zero components into 0.001, so (1,0,0)x(0,1,0)
	    // yields (0.001, 0.001, 1) rather than (0,0,1), and parallel inputs give a tiny vector
	    // rather than zero.
	    normal.setXYZ(y1*z2 - z1*y2,
	                  z1*x2 - x1*z2,
	                  x1*y2 - y1*x2);
	    return normal;
	}
	
	//--------------------------------------------------------------------------------------------------
	public int getIntRGB()
	{	return this.rgb;
	}
	
	//--------------------------------------------------------------------------------------------------
	public void setNull()
	{
		// Only the flag is cleared; coordinates, angles and rgb keep their last values.
		this.initialized = false;	
	}
	
}
