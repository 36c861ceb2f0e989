/*
 * Action that passes one arrow style, fixed at construction, to the frame's editor each time it
 * fires, making it the current arrow tool.
 */
package nl.daltezo.sportveldapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import unnamed.StrokeType;

	class ArrowTypeListener implements ActionListener
	{
		final StrokeType     arrowType;
		final MainFrame frame;

		ArrowTypeListener(MainFrame frame, StrokeType arrowType)
		{
			this.frame = frame;
			this.arrowType = arrowType;
		}

		public void actionPerformed(ActionEvent e)
		{
			frame.editor.setArrowType(arrowType);
		}
	}
