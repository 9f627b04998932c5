package com.cysanix.util;

import ij.ImagePlus;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * This class manages index-value properties of an ImagePlus object
 * by writing them into itself through the setProperty() method.
 * Assumes that the information is sent as a string called "Info".
 * 
 * The "value" (i.e. the response) should be the simplest as possible: integer or real numbers.
 */
public class ImagePlusProperties 
{

	/** Inner class to define a index-value record
	 */
	class IndexValue
	{
		public String index;
		public String value;
		//...............................................................................
		public IndexValue(String i, String v)
		{	this.index = i;
		    this.value = v;
		}
	}
	//--------------------- DEFINITION OF THE IMAGEPLUSPROPERTIES CLASS -------------------
	
	final String TAGINFO = "AugmentedInfoTag_gb_april2011"; // magic message to know if it was ours
	
	/**
	 * The "Info" property is one comma-separated string: TAGINFO, the count, then index,value
	 * pairs, for example "TAGINFO,2,a,1,b,2".
	 */
	private ImagePlus ipPointer;
	
	private LinkedList<IndexValue>  llIndexes = new LinkedList<IndexValue>();
	
	/**
	 * Must equal llIndexes.size(), because it is written as the count token and read back as the
	 * number of pairs.
	 */
	private int iNumberOfIndexes;
	
	/** Constructor. Initialise with the ImagePlus object. 
	 * @param ipImage  ImagePlus to interact with
	 */
	public ImagePlusProperties(ImagePlus ipImage)
	{
		this.ipPointer = ipImage;
		this.iNumberOfIndexes = 0;
		
		this.getInfoFromImage();  //local linked list of index-value
	}
	
	/** Read information from the ImagePLus and store into the local temporary linked list
	 */
	private void getInfoFromImage()
	{	String sAllIndexes;
		String[] tokens;
		int i;
	    
		// if null list, return, else fetch it
	    
	    if ( this.ipPointer.getProperty("Info") != null ) 
	    {
	    	sAllIndexes = (String) this.ipPointer.getProperty("Info");
	    	// Indexes and values must not contain commas, since a comma here would shift every
	    	// following pair.
	    	tokens = sAllIndexes.split(",");  // from whole string to tokens

	    	// An "Info" string without our tag is not read, and the next addoneinfo replaces it
	    	// completely.
	    	if(tokens[0].equals(this.TAGINFO))
	    	{	
		    	this.iNumberOfIndexes = Integer.parseInt(tokens[1]);
		    	
		    	for(i=0;i<this.iNumberOfIndexes;i++)
		    	{
		    		this.llIndexes.add( new IndexValue(tokens[2*i+2], tokens[2*i+3]));
		    	}
	    	}
	    }	    
    	return;
	}
	
	/** Store our own linked list into the ImagePLus
	 */
	private void sendInfoToImage()
	{	String sAllIndexes=null;

	    
		StringBuilder llTostr; 	
		llTostr = new StringBuilder();

		// convert linked list to a single string
		
		if(this.llIndexes.size() > 0)
		{
			llTostr.append(this.TAGINFO + ",");
			llTostr.append(this.iNumberOfIndexes + ","); 	
			
			Iterator<IndexValue> e = this.llIndexes.iterator(); 
			while (e.hasNext()) 
			{	IndexValue iv = e.next();
				llTostr.append(iv.index);
				llTostr.append(",");
				llTostr.append(iv.value);
				if(e.hasNext())
					llTostr.append(",");
			}
			sAllIndexes= llTostr.toString();
		}
		
		// With an empty list the property is set to null.
		this.ipPointer.setProperty("Info", sAllIndexes);   // send to the image

	}
	
	/** Add or update an index-value pair and send it to the image
	 * @param sIndex  String with Name or description
	 * @param sValue   simplest possible response
	 */
	public void addoneinfo(String sIndex, String sValue)
	{	
		boolean bIndexFoundAndUpdated = false;
		
		// this might be an index already covered
		
		Iterator<IndexValue> e = this.llIndexes.iterator(); 
		while (e.hasNext()) 
		{	IndexValue iv = e.next();

			// The scan does not stop at a match, so every entry with this index gets the new
			// value; sIndex must not be null.
			if(sIndex.equals(iv.index))    // if same index, update its value
			{
				iv.value = sValue;
				bIndexFoundAndUpdated = true;
			}
		}  //next index-value

		// if not an update, just add
		
		if(! bIndexFoundAndUpdated )
		{
			// The count only grows when a new pair is added, which keeps it equal to the list
			// size.
			this.llIndexes.add( new IndexValue(sIndex,sValue) );   // Add index-value pair
			this.iNumberOfIndexes++;
		}
		
		// send information to Image
		
		this.sendInfoToImage();

	}
	
	/**  Return the value associated with a specific index
	 * @param sIndex    index String to find in the ImagePlus
	 * @return          value associated with the given index
	 */
	public String getValue(String sIndex)
	{	String sValue = null;
	
		// Reads the local list, so changes made to the image's "Info" after construction are not
		// seen.
		Iterator<IndexValue> e = this.llIndexes.iterator(); 
		while (e.hasNext()) 
		{	IndexValue iv = e.next();
			
			if(sIndex.equals(iv.index))
			{	sValue = iv.value;
			}
		}
		
		// null when the index is absent; with duplicate indexes the last match wins.
		return sValue;
	}

}
