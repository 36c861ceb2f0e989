/*
 * Action that asks the frame's editor to print the field.
 */
package nl.daltezo.sportveldapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

	class PrintListener implements ActionListener
	{
		final MainFrame frame;

		PrintListener(MainFrame frame)
		{
			this.frame = frame;
		}

		public void actionPerformed(ActionEvent e)
		{
			frame.editor.print();
		}
	}
