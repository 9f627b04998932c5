/*
 * Builds the dialog on a bare frame and checks its component count and defaults. It then shows the
 * dialog, sets a stain field and closes it through a synthetic Exit click.
 */
package com.cysanix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import org.junit.Test;

public class MyDialogForUnitVectorsTest
{
	@Test
	public void opensWithDefaultsAndClosesFromExit() throws Exception
	{
		Frame owner = new Frame();
		final MyDialogForUnitVectors dialog = new MyDialogForUnitVectors(owner);
		try
		{
			assertEquals(20, dialog.getComponentCount());
			assertEquals(3, dialog.chooseHistogramColors.getItemCount());
			assertEquals(0, dialog.chooseHistogramColors.getSelectedIndex());
			assertEquals("90.0", dialog.textField_Minimum_Threshold.getText());
			assertEquals("100.0", dialog.textField_Maximum_Threshold.getText());
			assertEquals("Exit", dialog.button_Cancel.getLabel());

			// The caller's side: an Exit listener hides the modal dialog and frees the shower.
			dialog.button_Cancel.addActionListener(e -> dialog.dispose());
			dialog.textField_Stain1.setText("4A2E8C");
			// setVisible blocks while the modal dialog is up, so it runs on its own thread, and
			// the loop polls up to 100 times 50 ms for the dialog to appear.
			Thread shower = new Thread(() -> dialog.setVisible(true));
			shower.start();
			for (int i = 0; i < 100 && !dialog.isShowing(); i++)
			{	Thread.sleep(50);
			}
			assertTrue(dialog.isShowing());
			assertEquals("4A2E8C", dialog.textField_Stain1.getText());

			// The click is run on the event thread and awaited; the listener's dispose must let
			// setVisible return, which the 5-second join confirms.
			EventQueue.invokeAndWait(() -> dialog.button_Cancel.dispatchEvent(
					new ActionEvent(dialog.button_Cancel, ActionEvent.ACTION_PERFORMED, "Exit")));
			shower.join(5000);
			assertFalse(shower.isAlive());
			assertFalse(dialog.isShowing());
		}
		finally
		{	owner.dispose();
		}
	}
}
