/*
 * Mouse listener for one palette element that turns a drag into a new item on the editor and keeps
 * it under the pointer.
 */
package nl.daltezo.sportveldapp;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import unnamed.Element;
import unnamed.Item;

	/**
	 * The mouse listener to handle the dragging of elements
	 */
	class ElementDragListener extends MouseAdapter
	{
		final MainFrame frame;
		final Element   element;
		private boolean     dragging    = false;
		private Item        dragElement;

		ElementDragListener(MainFrame frame, Element element)
		{
			this.frame = frame;
			this.element = element;
		}

		public void mouseReleased(MouseEvent e)
		{
			dragElement = null;
			dragging = false;
		}

		public void mouseDragged(MouseEvent e)
		{
			if(dragElement == null)
			{
				// The item is created lazily, so a click without dragging adds nothing. Release
				// resets it, so each drag makes a new item.
				dragElement = element.createElement(frame.editor);
			}
			// Subtracting the editor's screen origin gives editor coordinates; e.g. pointer (500,
			// 300) over an editor at (100, 50) yields (400, 250).
			Point offset = frame.editor.getComponent().getLocationOnScreen();
			Point position = e.getLocationOnScreen();
			position.x -= offset.x;
			position.y -= offset.y;

			if(!dragging)
			{
				// first move
				dragElement.moveTo(position);
				dragging = true;
			}
			dragElement.setPosition(position, true);
		}
	}
