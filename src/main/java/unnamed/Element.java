/*
 * Lists the pieces that can be placed on the field. Each has a kind and a display name; icon kinds
 * also have an image path, a field size and a button size. createButton makes the tool-column
 * buttons, and createElement makes the Item subclass the kind needs. toSaveString writes one piece
 * as a semicolon-separated line of kind, name, position and an optional kind-specific value, and
 * parseElement reads such a line back.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;

import nl.daltezo.sportveldapp.Field;
import nl.daltezo.sportveldapp.ImageLoader;
import nl.daltezo.sportveldapp.PointCodec;

public enum Element {
    Keeper(ElementKind.Icon, "Keeper", "img/elementen/Keeper.png", new Dimension(30, 30), new Dimension(20, 20)),
    Aanvaller(ElementKind.Icon, "Aanvaller", "img/elementen/Aanvaller.png", new Dimension(30, 30), new Dimension(20, 20)),
    Pion(ElementKind.Icon, "Pion", "img/elementen/Pion.png",  new Dimension(25, 25), new Dimension(20, 20)),
    Verdediger(ElementKind.Icon, "Verdediger", "img/elementen/Verdediger.png", new Dimension(30, 30), new Dimension(20, 20)),
    Bal(ElementKind.Icon, "Bal", "img/elementen/Bal.png", new Dimension(15, 15), new Dimension(10, 10)),
    Ballen(ElementKind.Icon, "Ballen", "img/elementen/Ballen.png", new Dimension(32, 20), new Dimension(32, 20)),
    Goal(ElementKind.RotateIcon, "Goal", "img/elementen/Goal.png", new Dimension(50, 20), new Dimension(50, 20)),
    Kaatsbord(ElementKind.RotateIcon, "Kaatsbord", "img/elementen/Kaatsbord.png", new Dimension(50, 20), new Dimension(50, 20)),
    HorBalk(ElementKind.RotateIcon, "Hor. balk", "img/elementen/HorBalk.png", new Dimension(50, 10), new Dimension(50, 10)),
    Autoband(ElementKind.Icon, "Autoband", "img/elementen/Autoband.png", new Dimension(25, 25), new Dimension(20, 20)),
    VerdedigerNummer(ElementKind.Number, "V"),
    TrainerNummer(ElementKind.Number, "T"),
    Nummers(ElementKind.Number, ""),
    Letters(ElementKind.Letter, "A - Z"),
    Text(ElementKind.Text, "Text");

    private ElementKind kind;
    private String name;
    private String iconPath;
    /**
     * getSize returns size, and RotatedIcon loads its image at that size. buttonSize only sizes
     * the tool button's icon.
     */
    private Dimension size;
    private Dimension buttonSize;

	public static Element[] copyValues() {
		return values();
	}

	Element(ElementKind kind, String name, String iconPath, Dimension size, Dimension buttonSize) {
        this.kind = kind;
        this.name = name;
        this.iconPath = iconPath;
        this.size = size;
        this.buttonSize = buttonSize;
    }

    /**
     * For text-only pieces, iconPath, size and buttonSize stay null, so their buttons show no
     * icon.
     */
    Element(ElementKind kind, String name) {
        this.kind = kind;
        this.name = name;
    }
    
    // SERIALIZATION
	public static Item parseElement(Field canvas, String... params) {
		ElementKind.fromName(params[0]);
		// Matches params[1] against display names, not constant names, ignoring case: "hor. balk"
		// finds HorBalk.
		Element sample = null;
		for (Element candidate : Element.copyValues()) {
			if (candidate.name.equalsIgnoreCase(params[1])) {
				sample = candidate;
				break;
			}
		}
		// An unknown name throws instead of returning null.
		if (sample == null) {
			throw new RuntimeException("Element " + params[1] + " not found");
		}
		Item result = sample.createElement(canvas);
		// params[3] is read according to the created item's class, matching what toSaveString
		// wrote. For example, "Number;V;<point>;3" gives a VerdedigerNummer item numbered 3. If
		// createElement returned null, no branch applies and null is returned.
		if (result instanceof NumberedLabelItem) {
			int number = Integer.parseInt(params[3]);
			((NumberedLabelItem) result).setNumber(number);
		}
		if (result instanceof TextElement) {
			((TextElement) result).setText(params[3]);
		}
		if (result instanceof LetterElement) {
			((LetterElement) result).setLetter(params[3].charAt(0));
		}
		if (result instanceof RotatedIcon) {
			int angle = Integer.parseInt(params[3]);
			((RotatedIcon) result).setAngle(angle);
		}
		return result;
    }

	public Item createElement(Field canvas) {
		if (kind == ElementKind.Icon) {
            return new IconItem(canvas, this);
        } else if (kind == ElementKind.RotateIcon) {
            return new RotatedIcon(canvas, this);
        } else if (kind == ElementKind.Number) {
            // The canvas supplies the next number. A value of -1 means none is available, and the
            // method falls through to return null.
            int number = canvas.nextNumber(this);
            if (number != -1) {
                return new NumberedLabelItem(canvas, this, number);
            }
        } else if (kind == ElementKind.Letter) {
            // A zero char from nextLetter means no letter is available, so null is returned.
            char letter = canvas.nextLetter(this);
            if (letter > 0) {
                return new LetterElement(canvas, this, letter);
            }
        } else if (kind == ElementKind.Text) {
            return new TextElement(canvas, this, "Text");
        }
        return null;
    }

	public String toSaveString(Item item) {
		// The saved position is the top-left corner of the item's component bounds.
		Rectangle bounds = item.getComponent().getBounds();
		List<Object> components = new ArrayList<Object>();
        components.add(kind.toString());
        components.add(name);
        components.add(PointCodec.formatPoint(new Point(bounds.x, bounds.y)));
		// The extra value depends on the kind and casts item to match. item must therefore be of
		// the class createElement makes for this element.
		if (kind == ElementKind.Number) {
			components.add(((NumberedLabelItem) item).getNumber());
		}
		if (kind == ElementKind.Letter) {
			components.add(((LetterElement) item).getLetter());
		}
		if (kind == ElementKind.Text) {
			components.add(((TextElement) item).getText());
		}
		if (kind == ElementKind.RotateIcon) {
			components.add(((RotatedIcon) item).getAngle());
		}
		StringBuffer buffer = new StringBuffer();
		for (Object component : components) {
			// A semicolon goes only between values: kind, name, point, then the optional extra
			// value.
			if (buffer.length() > 0) {
				buffer.append(";");
			}
			buffer.append(component);
        }
        return buffer.toString();
	}

	// UI
	public JButton createButton() {
		JButton result = new JButton();

		result.setIcon((iconPath != null) ? ImageLoader.loadIcon(iconPath, buttonSize) : null);
		result.setText(getButtonText());
		result.setFocusable(false);
		return result;
	}

	private String getButtonText() {
		if (kind == ElementKind.Icon || kind == ElementKind.RotateIcon || kind == ElementKind.Text || kind == ElementKind.Letter) {
			return name;
		} else if (kind == ElementKind.Number) {
			// Number pieces show their range, for example "V1 - V9". Nummers has an empty name, so
			// it shows "1 - 9".
			return name + "1 - " + name + "9";
		}
		return null;
	}

	// ACCESSORS
	public String getName() {
		return name;
	}

	public String getIconPath()
	{
		return iconPath;
	}

	public Dimension getSize() {
		return size;
	}
}
