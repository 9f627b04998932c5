package com.cysanix.util;

/**
 * Class that give access to a Histogram and run simple calculation into this Histogram
 */

public class HistogramStat_GB 
{
	
	/**
	 * All arrays are indexed 0 to 255, so h must hold exactly 256 bins.
	 */
	private int[] histogram;
	private int[] cumulative_histogram;
	private double[] cumulative_fraction;
	
	private boolean empty = false;
	private int firstindex;
	private int lastindex;
	private int sum       =  0;
	
	
	/**
	 * Histogram class and utilities 
	 * 
	 * @param h a classic int[256] histogram
	 */
	public HistogramStat_GB(int[] h)
	{	
			// The clone only provides an array of the right length; ComputeCumulativeHistogram
			// overwrites every entry.
			this.cumulative_histogram = h.clone();  // local copy
			this.histogram = h.clone();   // local copy
			this.cumulative_fraction = new double[256];
		
			this.FindFirstBinIndex();   // are there ZERO in the first bins?
			this.FindLastBinIndex();
			this.ComputeCumulativeHistogram();
	}

	//-----------------------------------------------------------------------------------------------
	private void FindFirstBinIndex() 
	{   int i = 0;
		
		// If every bin is zero the loop ends with firstindex equal to 256.
		while ( i < 256 && histogram[i] == 0)
			{ i++;
			}
		if (i > 255)
			{ this.empty = true;
			}
		this.firstindex = i; 
	}
	//-----------------------------------------------------------------------------------------------
	private void FindLastBinIndex() 
	{   int i = 255;
	
		// If every bin is zero the loop ends with lastindex equal to -1.
		while ( i >= 0 && histogram[i] == 0)
			{ i--;
			}
		if (i < 0)
			{ this.empty = true;
			}
		this.lastindex = i; 
	}

	//-----------------------------------------------------------------------------------------------
	private void ComputeCumulativeHistogram() 
	{
		cumulative_histogram[0] = histogram[0];
		for (int i = 1; i< histogram.length; i++)
		{	cumulative_histogram[i] = cumulative_histogram[i-1] + histogram[i];
		}
		
		// normalize the cumulative histogram
		
		sum = cumulative_histogram[255];
		
		// Running share of all counts, for example 2 counts in bin 0 and 2 in bin 3 give 0.5, 0.5,
		// 0.5 and 1.0 for bins 0 to 3.
		for (int i = 0; i< histogram.length; i++)
		{	cumulative_fraction[i] = ((double)cumulative_histogram[i] / sum);
		}
	
		
	}
	
	/**
	 * Return true if this histogram is empty
	 * 
	 * @return true if this histogram is empty
	 */
	//-----------------------------------------------------------------------------------------------
	public boolean is_empty() 
	{	return this.empty;
	}
	
	
	/**
	 * Return the index of the first element in the histogram (from 0 to 255)
	 * @return  the index of the first element in the histogram (from 0 to 255)
	 */
	public int getFirstIndex() 
	{	return this.firstindex;
	}
	
	/**
	 * Return the index of the last element in the histogram (from 0 to 255)
	 * @return  the index of the last element in the histogram (from 0 to 255)
	 */
	public int getLastIndex() 
	{	return this.lastindex;
	}
	
	
	/**
	 * Return the index of the histogram closest to the fraction
	 * @param f  a real number from 0.0 to 1.0
	 * @return   the index of the histogram closest to the fraction
	 */
	public int getIndexClosetoFraction(double f) 
	{	int i;
	
		// f is clamped into 0.0 to 1.0.
		if (f < 0.0)
			{ f = 0.0;
			}
		if (f > 1.0)
			{ f = 1.0;
			}
		// Returns the first bin whose cumulative share reaches f; in the example above f = 0.6
		// gives 3.
		for (i = 0; cumulative_fraction[i] < f && i < 256; i++)
		{ 
		}
		
	 return i;	
	}

}
