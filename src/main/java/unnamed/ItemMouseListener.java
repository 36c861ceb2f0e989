/*
 * Gives a placed item its right-click menu and drag behaviour. A press records where the drag
 * began, each drag moves the item by the cursor's screen offset through setPosition, and a release
 * clears the record.
 */
package unnamed;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

/**
 * This class handles the popup menu and dragging of an item
 */
class ItemMouseListener extends MouseAdapter {
	final JComponent component;
	private Point pressScreenPoint;
	private Point startLocation;
	final Item owner;
	final Item item;

	ItemMouseListener(Item owner,Item item, JComponent component) {
		super();
		this.owner = owner;
		this.item = item;
		this.component = component;
	}


	public void mouseClicked(MouseEvent e) {
		// Only the right button opens the menu; Verwijder is always offered, while edit and rotate
		// appear only for matching item types.
		if(e.getButton() == MouseEvent.BUTTON3){
			JPopupMenu popup = new JPopupMenu();
			if (item instanceof TextElement) {
				popup.add("Wijzig text").addActionListener(new EditTextListener(this));
			}
			if (item instanceof RotatedIcon) {
				popup.add("Roteer").addActionListener(new RotateListener(this));
			}
			popup.add("Verwijder").addActionListener(new RemoveItemListener(this));
			popup.show(component, e.getX(), e.getY());
		}
	}

	public void mousePressed(MouseEvent e) {
		// Screen coordinates are used because the component moves during the drag, which would
		// shift any coordinates taken relative to it.
		pressScreenPoint = e.getLocationOnScreen();
		startLocation = component.getLocation();
	}

	public void mouseReleased(MouseEvent e) {
		pressScreenPoint = null;
		startLocation = null;
	}

	public void mouseDragged(MouseEvent e) {
		// Example: a component at (100,50), a press at screen (400,300) and a drag to (430,290)
		// give (130,40). This needs a preceding mousePressed, since both saved points are null
		// otherwise.
		int x = startLocation.x + e.getXOnScreen() - pressScreenPoint.x;
		int y = startLocation.y + e.getYOnScreen() - pressScreenPoint.y;
		item.setPosition(new Point(x,y), false);
	}
}
