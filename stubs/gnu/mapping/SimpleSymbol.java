/* Stand-in for Kawa 1.x's gnu.mapping.SimpleSymbol: a name. */
package gnu.mapping;

/**
 * Equal only to itself, unlike Kawa, which compares symbols by name.
 */
public class SimpleSymbol {
    final String name;

    public SimpleSymbol(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
