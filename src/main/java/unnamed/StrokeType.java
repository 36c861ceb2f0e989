/*
 * Lists the stroke types the field offers, each with a Dutch display name. createTool builds the
 * matching drawing tool, and fromName looks a type up by that display name.
 */
package unnamed;

import nl.daltezo.sportveldapp.Field;

/**
 * Class for describing a stroke type and
 * creating its tool
 */
public enum StrokeType {
	Sinus("Lopen met bal"),
	MultiPointSinus("Lopen met bal vrij"),
	Straight("Pass"),
	MultiPointStraight("Pass vrij"),
	Dotted("Lopen zonder bal"),
	MultiPointDotted("Lopen zonder bal vrij"),
	Lightning("Schot op doel");

	/**
	 * PathTool.serialize writes this name first in each saved path, and fromName matches against
	 * it.
	 */
	private String name;

	public static StrokeType[] getValues() {
		return values();
	}

	StrokeType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Tool createTool(Field pitch) {
		switch (this) {
			case Straight:{
				return new StraightLine(pitch);
			}case Dotted:{
				 return new DottedTool(pitch);
			}case Lightning:{
				 return new LightningLine(pitch);
			}case MultiPointStraight:{
				 return new MultiPointStraightTool(pitch);
			}case MultiPointDotted:{
				 return new DottedPolyline(pitch);
			}case Sinus:{
				return new SinusLine(pitch);
			}case MultiPointSinus:{
				return new MultiPointSinusTool(pitch);
			}
			// Unreachable for the seven constants above, each of which has its own case.
			default: return null;
		}
	}

	public static StrokeType fromName(String name) {
		for (StrokeType stroke : getValues()) {
			// The match ignores case but is otherwise exact; a null or unknown name falls through
			// to null.
			if (stroke.name.equalsIgnoreCase(name))
				return stroke;
		}
		return null;
	}
}
