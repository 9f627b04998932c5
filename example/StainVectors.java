/*
 * Reads three hex colours from the command line and turns each into an optical-density Vector3D.
 * It prints each vector's polar angles, its screen position and the angle for every pair of
 * stains. Each figure is also written through ImagePlusProperties onto a blank image's "Info"
 * property, which is then printed as one string. The hex strings finally prefill a
 * MyDialogForUnitVectors, which both Exit and the window close dispose.
 */
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import com.cysanix.algebra.Vector3D;
import com.cysanix.util.ImagePlusProperties;
import com.cysanix.util.MyDialogForUnitVectors;

import ij.ImagePlus;
import ij.process.ByteProcessor;

/**
 * Example caller: three stain colours (hex RGB) to optical-density vectors, the angles between
 * them, the figures kept on an image's "Info", then the vectors selection dialog.
 */
public class StainVectors
{
	public static void main(String[] args)
	{
		// Any count other than three stops here with status 2; a non-hex argument instead makes
		// Integer.parseInt throw below.
		if (args.length != 3)
		{	System.err.println("usage: StainVectors RRGGBB RRGGBB RRGGBB");
			System.exit(2);
		}
		ImagePlus image = new ImagePlus("stains", new ByteProcessor(64, 64));
		ImagePlusProperties props = new ImagePlusProperties(image);
		Vector3D[] stains = new Vector3D[3];

		for (int i = 0; i < 3; i++)
		{
			stains[i] = new Vector3D();
			stains[i].setVectorRGBandConvertToOD(Integer.parseInt(args[i], 16));
			System.out.printf("stain %d %s: phi %.2f theta %.2f screen (%d, %d)%n", i + 1, args[i],
					stains[i].getPhi(), stains[i].getTheta(),
					stains[i].getScreenPhi(), stains[i].getScreenTheta());
			props.addoneinfo("stain" + (i + 1) + "_phi", String.format("%.2f", stains[i].getPhi()));
			props.addoneinfo("stain" + (i + 1) + "_theta", String.format("%.2f", stains[i].getTheta()));
		}
		for (int i = 0; i < 3; i++)
		{
			// Starting j at i + 1 visits each unordered pair once, giving keys angle12, angle13
			// and angle23.
			for (int j = i + 1; j < 3; j++)
			{
				double angle = stains[i].getAngleBetween(stains[j]);
				System.out.printf("angle stain %d - stain %d: %.2f%n", i + 1, j + 1, angle);
				props.addoneinfo("angle" + (i + 1) + (j + 1), String.format("%.2f", angle));
			}
		}
		System.out.println("Info: " + image.getProperty("Info"));

		Frame owner = new Frame();
		// This anonymous subclass's instance initializer adds the Exit handler, so pressing Exit
		// disposes the dialog and ends the modal wait.
		MyDialogForUnitVectors dialog = new MyDialogForUnitVectors(owner)
		{
			{	button_Cancel.addActionListener(e -> dispose());
			}
		};
		dialog.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{	dialog.dispose();
			}
		});
		dialog.textField_Stain1.setText(args[0]);
		dialog.textField_Stain2.setText(args[1]);
		dialog.textField_Stain3.setText(args[2]);
		dialog.setVisible(true);   // modal: returns once Exit is pressed or the window is closed
		owner.dispose();
		System.out.println("dialog closed");
	}
}
