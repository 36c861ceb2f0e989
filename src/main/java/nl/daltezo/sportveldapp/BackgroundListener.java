/*
 * Action that sets one background, fixed at construction, on the frame's editor each time it
 * fires.
 */
package nl.daltezo.sportveldapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

	class BackgroundListener implements ActionListener
	{
		final MainFrame frame;
		final Background  background;

		BackgroundListener(MainFrame frame, Background background)
		{
			this.frame = frame;
			this.background = background;
		}

		public void actionPerformed(ActionEvent e)
		{
			frame.editor.setBackground(background);
		}
	}
