/*
 * Kinds of field piece, each named the same as its constant. fromName finds a kind ignoring case
 * and returns null when nothing matches.
 */
package unnamed;

public enum ElementKind {
    Number("Number"),
    Letter("Letter"),
    Icon("Icon"),
    RotateIcon("RotateIcon"),
    Text("Text");

    private String name;

	public static ElementKind[] copyValues() {
		return values();
	}

	ElementKind(String name) {
        this.name = name;
    }

    public static ElementKind fromName(String value) {
		for (ElementKind type : ElementKind.copyValues()) {
            if (type.name.equalsIgnoreCase(value)) {
                return type;
            }
        }
        return null;
    }
}
