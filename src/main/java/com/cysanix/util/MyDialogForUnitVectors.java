/*
 * Builds a modal AWT dialog whose controls sit at fixed pixel positions. The controls choose three
 * stain vectors, a histogram colour mode, minimum and maximum percentage thresholds, an existing
 * projection map file and a target image, and there are launch, erase, help and exit buttons. The
 * constructor calls initialize, which creates each component through a lazy getter and adds it to
 * the dialog. This class attaches no listeners and reads or checks no input. Other code reaches
 * the components through the public and protected fields after construction.
 */
package com.cysanix.util;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.TextField;

/**
 * Its a Dialog
 */
public class MyDialogForUnitVectors extends Dialog 
{
	/**
	 * Fixed because Dialog is Serializable; changing it stops previously serialized instances from
	 * being read back.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * These references stay null until their getter first runs; initialize calls every getter, so
	 * all are set once the constructor returns.
	 */
	protected Button button_Create_Polar_Map = null;
	protected Button button_ExistingPolarMapFile = null;
	/**
	 * Public, unlike the buttons, so code outside the package can read or fill the stain entries.
	 */
	public TextField textField_Stain1 = null;
	protected Button button_Target_Image = null;
	public TextField textField_Stain2 = null;
	public TextField textField_Stain3 = null;
	protected Button button_Stain1 = null;
	protected Button button_Stain2 = null;
	protected Button button_Stain3 = null;
	/**
	 * Public path fields, shown directly under the existing-map and target-image buttons.
	 */
	public TextField textField_PolarMapFile = null;
	public TextField textField_TargetFile = null;
	protected Button button_Launch = null;
	protected Button button_EraseAll = null;
	protected Button button_Cancel = null;
	/**
	 * Holds three options in a fixed order, so its selected index runs 0 to 2.
	 */
	protected Choice chooseHistogramColors = null;
	/**
	 * Threshold entries hold plain text in percent; nothing in this class parses or range-checks
	 * them.
	 */
	protected TextField textField_Minimum_Threshold = null;
	private Label label_Minimum_Threshold = null;
	private Label label_Maximum_Threshold = null;
	protected TextField textField_Maximum_Threshold = null;
	protected Button buttonHelp = null;

	public MyDialogForUnitVectors(Frame owner) 
	{
		// true makes the dialog modal, so while it is showing it blocks input to the owner frame.
		super(owner, true);
		initialize();
		
	}



	/**
	 * This method initialises this
	 */
	private void initialize() 
	{
		// The labels have no lazy getter, so they are created directly here before being added.
		label_Maximum_Threshold = new Label();
		label_Maximum_Threshold.setBounds(new Rectangle(199, 176, 120, 21));
		label_Maximum_Threshold.setText("Max Threshold (%)");
		label_Minimum_Threshold = new Label();
		label_Minimum_Threshold.setBounds(new Rectangle(28, 176, 120, 21));
		label_Minimum_Threshold.setText("Min Threshold (%)");
		// With a null layout each component keeps its setBounds rectangle; moving one means
		// checking its neighbours by hand, since no layout manager resolves overlaps.
		this.setLayout(null);
		// The AWT window size includes the decorations, so the bottom row at y 341 to 364 sits
		// near the lower edge.
		this.setSize(433, 371);
		this.setBackground(Color.white);
		this.setTitle("General Dialog: Vecors Selection");
		// Positions come only from bounds, so add order matters only where components overlap, and
		// none of these rectangles do.
		this.add(getButton_New_Map(), null);
		this.add(getButton_Existing_Map(), null);
		this.add(getTextField_Stain1(), null);
		this.add(getButton_Target_Image(), null);
		this.add(getTextField_Stain2(), null);
		this.add(getTextField_Stain3(), null);
		this.add(getButton_Stain1(), null);
		this.add(getButton_Stain2(), null);
		this.add(getButton_Stain3(), null);
		this.add(getTextField_PolarMapFile(), null);
		this.add(getTextField_TargetFile(), null);
		this.add(getButton_Launch(), null);
		this.add(getButton_EraseAll(), null);
		this.add(getButton_Cancel(), null);
		this.add(getChooseHistogramColors(), null);
		this.add(getTextField_Minimum_Threshold(), null);
		this.add(label_Minimum_Threshold, null);
		this.add(label_Maximum_Threshold, null);
		this.add(getTextField_Maximum_Threshold(), null);
		this.add(getButtonHelp(), null);
	}

	/**
	 * This method initialises Button_New_Map	
	 * 	
	 * @return java.awt.Button	
	 */
	private Button getButton_New_Map() 
	{
		// Created only on the first call; later calls return the same instance, so calling a
		// getter again never replaces a component already added.
		if (this.button_Create_Polar_Map == null) 
		{
			this.button_Create_Polar_Map = new Button();
			// Full-width top row at y 30, above the colour choice at y 56.
			this.button_Create_Polar_Map.setBounds(new Rectangle(30, 30, 361, 19));
			this.button_Create_Polar_Map.setLabel("Create New Stereographic Projection Map");
			this.button_Create_Polar_Map.setBackground(Color.GREEN);
		}
		return this.button_Create_Polar_Map;
	}

	/**
	 * This method initialises Button_Existing_Map	
	 * 	
	 * @return java.awt.Button	
	 */
	private Button getButton_Existing_Map() 
	{
		if (this.button_ExistingPolarMapFile == null) 
		{
			this.button_ExistingPolarMapFile = new Button();
			// Opens the lower section at y 210, just under the threshold row (y 176 to 197).
			this.button_ExistingPolarMapFile.setBounds(new Rectangle(24, 210, 361, 23));
			this.button_ExistingPolarMapFile.setLabel("Select Existing Stereographic Projection Map");
			this.button_ExistingPolarMapFile.setBackground(Color.LIGHT_GRAY);
		}
		return this.button_ExistingPolarMapFile;
	}

	/**
	 * This method initialises TextField_Stain1	
	 * 	
	 * @return java.awt.TextField	
	 */
	private TextField getTextField_Stain1() 
	{
		if (this.textField_Stain1 == null) 
		{
			this.textField_Stain1 = new TextField();
			// x 103 leaves a 10-pixel gap after the Stain #1 button, which ends at x 93.
			this.textField_Stain1.setBounds(new Rectangle(103, 87, 256, 19));
		}
		return this.textField_Stain1;
	}

	/**
	 * This method initialises Button_Target_Image	
	 * 	
	 * @return java.awt.Button	
	 */
	private Button getButton_Target_Image() 
	{
		if (this.button_Target_Image == null) 
		{
			this.button_Target_Image = new Button();
			this.button_Target_Image.setBounds(new Rectangle(24, 279, 361, 23));
			this.button_Target_Image.setLabel("Select Image to be deconvoluted (ideally small)");
			this.button_Target_Image.setBackground(Color.LIGHT_GRAY);
		}
		return this.button_Target_Image;
	}

	/**
	 * This method initialises TextField_Stain2	
	 * 	
	 * @return java.awt.TextField	
	 */
	private TextField getTextField_Stain2() 
	{
		if (this.textField_Stain2 == null) 
		{
			this.textField_Stain2 = new TextField();
			// Stain rows are 30 pixels apart: y 87, 117 and 147 for stains 1 to 3.
			this.textField_Stain2.setBounds(new Rectangle(103, 117, 256, 19));
		}
		return this.textField_Stain2;
	}

	/**
	 * This method initialises TextField_Stain3	
	 * 	
	 * @return java.awt.TextField	
	 */
	private TextField getTextField_Stain3() 
	{
		if (this.textField_Stain3 == null) 
		{
			this.textField_Stain3 = new TextField();
			this.textField_Stain3.setBounds(new Rectangle(103, 147, 256, 19));
		}
		return this.textField_Stain3;
	}

	/**
	 * This method initialises Button_Stain1	
	 * 	
	 * @return java.awt.Button	
	 */
	private Button getButton_Stain1() 
	{
		if (this.button_Stain1 == null) 
		{
			this.button_Stain1 = new Button();
			// Same y as textField_Stain1, so the button and the field form one row.
			this.button_Stain1.setBounds(new Rectangle(28, 87, 65, 19));
			this.button_Stain1.setLabel("Stain #1");
			this.button_Stain1.setBackground(Color.LIGHT_GRAY);
		}
		return this.button_Stain1;
	}

	/**
	 * This method initialises Button_Stain2	
	 * 	
	 * @return java.awt.Button	
	 */
	private Button getButton_Stain2() 
	{
		if (this.button_Stain2 == null) 
		{
			this.button_Stain2 = new Button();
			this.button_Stain2.setBounds(new Rectangle(28, 117, 65, 19));
			this.button_Stain2.setLabel("Stain #2");
			this.button_Stain2.setBackground(Color.LIGHT_GRAY);
		}
		return this.button_Stain2;
	}

	/**
	 * This method initialises Button_Stain3	
	 * 	
	 * @return java.awt.Button	
	 */
	private Button getButton_Stain3() 
	{
		if (this.button_Stain3 == null) 
		{
			this.button_Stain3 = new Button();
			this.button_Stain3.setBounds(new Rectangle(28, 147, 65, 19));
			this.button_Stain3.setLabel("Stain #3");
			this.button_Stain3.setBackground(Color.LIGHT_GRAY);
		}
		return this.button_Stain3;
	}

	/**
	 * This method initialises TextField_PolarMapFile	
	 * 	
	 * @return java.awt.TextField	
	 */
	private TextField getTextField_PolarMapFile() 
	{
		if (this.textField_PolarMapFile == null) 
		{
			this.textField_PolarMapFile = new TextField();
			// Sits under the existing-map button, which ends at 210 + 23 = 233, leaving a
			// three-pixel gap.
			this.textField_PolarMapFile.setBounds(new Rectangle(24, 236, 361, 19));
		}
		return this.textField_PolarMapFile;
	}

	/**
	 * This method initialises TextField_TargetFile	
	 * 	
	 * @return java.awt.TextField	
	 */
	private TextField getTextField_TargetFile() 
	{
		if (this.textField_TargetFile == null) 
		{
			this.textField_TargetFile = new TextField();
			// Sits under the target button, which ends at 279 + 23 = 302, leaving four pixels of
			// gap.
			this.textField_TargetFile.setBounds(new Rectangle(24, 306, 361, 19));
		}
		return this.textField_TargetFile;
	}

	/**
	 * This method initialises Button_Launch	
	 * 	
	 * @return java.awt.Button	
	 */
	private Button getButton_Launch() 
	{
		if (this.button_Launch == null) 
		{
			this.button_Launch = new Button();
			// Bottom row from left to right, all at y 341: Launch 26-198, Erase all 210-273, help
			// 280-311, Exit 316-385.
			this.button_Launch.setBounds(new Rectangle(26, 341, 172, 23));
			this.button_Launch.setLabel("LAUNCH Vectors Selector");
			this.button_Launch.setBackground(Color.GREEN);
		}
		return this.button_Launch;
	}

	/**
	 * This method initialises Button_EraseAll	
	 * 	
	 * @return java.awt.Button	
	 */
	private Button getButton_EraseAll() 
	{
		if (this.button_EraseAll == null) 
		{
			this.button_EraseAll = new Button();
			this.button_EraseAll.setBounds(new Rectangle(210, 341, 63, 23));
			this.button_EraseAll.setLabel("Erase all");
			this.button_EraseAll.setBackground(Color.LIGHT_GRAY);
		}
		return this.button_EraseAll;
	}

	/**
	 * This method initialises Button_Cancel	
	 * 	
	 * @return java.awt.Button	
	 */
	private Button getButton_Cancel() 
	{
		if (this.button_Cancel == null) 
		{
			this.button_Cancel = new Button();
			// Shown to the user as Exit; the field keeps the name button_Cancel.
			this.button_Cancel.setLabel("Exit");
			this.button_Cancel.setBounds(new Rectangle(316, 341, 69, 23));
			this.button_Cancel.setBackground(Color.RED);
		}
		return this.button_Cancel;
	}

	/**
	 * This method initialises ChooseHistogramColors	
	 * 	
	 * @return java.awt.Choice	
	 */
	private Choice getChooseHistogramColors() 
	{
		if (this.chooseHistogramColors == null) 
		{
			this.chooseHistogramColors = new Choice();
			this.chooseHistogramColors.setBounds(new Rectangle(30, 56, 361, 21));
			// The option order fixes the indices 0 to 2; inserting an option shifts the index of
			// every later one.
			this.chooseHistogramColors.add("Histogram colors: MATCH Stain Colors");
			this.chooseHistogramColors.add("Histogram colors: UNMATCH Stain Colors");
			this.chooseHistogramColors.add("Histogram colors: USE Gray levels");
			this.chooseHistogramColors.setBackground(Color.LIGHT_GRAY);
			// Makes index 0, matching stain colours, the starting selection.
			this.chooseHistogramColors.select(0);
		}
		return this.chooseHistogramColors;
	}

	/**
	 * This method initialises TextField_Minimum_Threshold	
	 * 	
	 * @return java.awt.TextField	
	 */
	private TextField getTextField_Minimum_Threshold() 
	{
		if (this.textField_Minimum_Threshold == null) 
		{
			this.textField_Minimum_Threshold = new TextField();
			// A narrow 38-pixel field between its own label (ending at x 148) and the max label
			// (starting at x 199).
			this.textField_Minimum_Threshold.setBounds(new Rectangle(157, 178, 38, 19));
			// The default lower bound is text in percent and stays text until other code parses
			// it.
			this.textField_Minimum_Threshold.setText("90.0");
		}
		return this.textField_Minimum_Threshold;
	}

	/**
	 * This method initialises TextField_Maximum_Threshold	
	 * 	
	 * @return java.awt.TextField	
	 */
	private TextField getTextField_Maximum_Threshold() 
	{
		if (this.textField_Maximum_Threshold == null) 
		{
			this.textField_Maximum_Threshold = new TextField();
			this.textField_Maximum_Threshold.setBounds(new Rectangle(329, 178, 47, 19));
			// The default upper bound is 100.0, above the 90.0 default in the minimum field.
			this.textField_Maximum_Threshold.setText("100.0");
		}
		return this.textField_Maximum_Threshold;
	}

	/**
	 * This method initialises ButtonHelp	
	 * 	
	 * @return java.awt.Button	
	 */
	private Button getButtonHelp() 
	{
		if (this.buttonHelp == null) 
		{
			this.buttonHelp = new Button();
			// A 31-pixel button fitted between Erase all (ending at x 273) and Exit (starting at x
			// 316).
			this.buttonHelp.setBounds(new Rectangle(280, 341, 31, 23));
			this.buttonHelp.setLabel("?");
			this.buttonHelp.setBackground(Color.LIGHT_GRAY);
		}
		return this.buttonHelp;
	}

}
