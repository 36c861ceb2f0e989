/*
 * Mouse handler for the field panel. With an arrow tool chosen, a left press starts an arrow that
 * follows drags and ends on release. A right click near an arrow's ends offers a menu to delete
 * it.
 */
package nl.daltezo.sportveldapp;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Iterator;

import javax.swing.JPopupMenu;

import unnamed.Tool;

	class FieldMouseListener extends MouseAdapter
	{
		final Field field;
		private Tool        dragArrow;
		
		FieldMouseListener(Field field)
		{
			this.field = field;
		}

		public void mousePressed(MouseEvent e)
		{
			if(field.arrowType != null)
			{
				if(e.getButton() == MouseEvent.BUTTON1)
				{
					// The arrow joins the list at once, so it is painted while being dragged.
					dragArrow = field.arrowType.createTool(field);
					dragArrow.mousePressed(e.getPoint());
					field.arrows.add(dragArrow);
					field.refresh();
					field.modified = true;
				}
				else
				{
					// Any other button cancels the arrow tool instead of drawing.
					field.setArrowType(null);
				}
			}
		}

		public void mouseClicked(MouseEvent e)
		{
			if(e.getButton() == MouseEvent.BUTTON3)
			{
				for(Iterator iter = field.arrows.iterator(); iter.hasNext();)
				{
					Tool arrow = (Tool) iter.next();
					if(arrow.isNearEnds(e.getPoint()))
					{
						JPopupMenu menu = new JPopupMenu();
						menu.add("Verwijder").addActionListener(new RemoveArrowListener(this, arrow));
						menu.show(field.panel, e.getX(), e.getY());
						// Only the first matching arrow gets a menu.
						return;
					}
				}
			}
		}

		public void mouseReleased(MouseEvent e)
		{
			if(dragArrow != null)
			{
				dragArrow.mouseReleased(e.getPoint());
				if(dragArrow.isFinished())
				{
					dragArrow.remove();
				}
				field.refresh();
				// Cleared so that later drags or releases without a new press leave this arrow
				// alone.
				dragArrow = null;
				field.modified = true;
			}
		}

		public void mouseDragged(MouseEvent e)
		{
			if(dragArrow != null)
			{
				dragArrow.mouseDragged(e.getPoint());
				field.refresh();
			}
		}
	}
