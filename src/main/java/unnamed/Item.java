/*
 * Base for items placed on the field. Each item wraps an Element and lazily builds one Swing
 * component, and getComponent attaches a drag-and-popup mouse listener to it. Moving and removing
 * are passed on to the field editor, and saving is passed on to the element.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JComponent;

import nl.daltezo.sportveldapp.Field;

public abstract class Item {
	protected Element piece;
	protected Field pitchEditor;
	protected JComponent component;

	public Item(Field pitchEditor,Element piece){
		this.piece = piece;
		this.pitchEditor = pitchEditor;
	}

    public abstract JComponent createComponent();

	public Element getPiece() {
		return piece;
	}

	public void moveTo(Point location) {
		this.pitchEditor.addElement(this, location);
	}

	public void remove(){
		this.pitchEditor.removeElement(this);
	}

	public String serialize() {
		return piece.toSaveString(this);
	}

	protected void addMouseListeners(Item owner, JComponent component) {
		ItemMouseListener mouseAdapter = new ItemMouseListener(this,owner, component);
		component.addMouseListener(mouseAdapter);
		component.addMouseMotionListener(mouseAdapter);
	}

	public JComponent getComponent() {
		// The component is built on the first request only, so its listeners are attached once.
		if (component == null) {
			component = createComponent();
			this.addMouseListeners(this, component);
		}
		return component;
	}

	public void refresh() {
		// Runs the current location through the clamping in setPosition again, so a component
		// lying outside its parent's bounds is pulled back in.
		setPosition(getComponent().getLocation(), false);
	}

	/**
	 * With centered the point is taken as the centre. The point is changed in place and
	 * clamped so the component stays inside its parent; the component must already have a parent.
	 */
	public void setPosition(Point point, boolean centered) {
		JComponent component = getComponent();
		Dimension size = component.getPreferredSize();
		if (centered) {
			point.x -= size.width/2;
			point.y -= size.height/2;
		}
		// Example: with a parent 500 wide and a component 40 wide, x = 480 gives
		// min(max(480,0),460) = 460; if the component is wider than its parent, the negative upper
		// bound wins.
		point.x = Math.min(Math.max(point.x,0),component.getParent().getSize().width-size.width);
		point.y = Math.min(Math.max(point.y,0),component.getParent().getSize().height-size.height);
		component.setBounds(point.x,point.y, size.width, size.height);
	}
}
