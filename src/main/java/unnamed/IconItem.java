/*
 * Item shown as a label holding the element's icon, loaded through ImageLoader at the element's
 * size.
 */
package unnamed;

import javax.swing.JLabel;

import nl.daltezo.sportveldapp.Field;
import nl.daltezo.sportveldapp.ImageLoader;

public class IconItem extends Item {
 	public IconItem(Field pitchEditor, Element piece) {
		super(pitchEditor,piece);
	}
    public JLabel createComponent() {
    	JLabel label = new JLabel();

		label.setIcon(ImageLoader.loadIcon(piece.getIconPath(),piece.getSize()));
		return label;
    }

}
