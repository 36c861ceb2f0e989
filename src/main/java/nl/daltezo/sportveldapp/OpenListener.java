/*
 * Open action: once the frame confirms discarding unsaved changes, it shows a chooser filtered to
 * .hv files and loads the approved file into the editor. Cancelling either step changes nothing.
 */
package nl.daltezo.sportveldapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;

	class OpenListener implements ActionListener
	{
		final MainFrame frame;

		OpenListener(MainFrame frame)
		{
			this.frame = frame;
		}

		public void actionPerformed(ActionEvent e)
		{
			if(frame.confirmDiscardChanges())
			{
				JFileChooser f = new JFileChooser();
				f.setFileFilter(new OpenFileFilter(this));
				if(f.showOpenDialog(frame.frame) == JFileChooser.APPROVE_OPTION)
				{
					File source = f.getSelectedFile();
					frame.editor.load(source);
				}
			}
		}
	}
