/*
 * Shared constants: degree-to-pixel scale and margin used by Vector3D, plus vector indices 0 to 2.
 */
package com.cysanix;

public interface SharedConstants 
{

	public static final int MAXANGLE = 90;
	public static final int PIXELS_PER_ANGLE = 10;
	public static final int MARGIN = 15;
	
	public static final int VECTOR1 = 0;
	public static final int VECTOR2 = 1;
	public static final int VECTOR3 = 2;
	
}
