// Stand-in for a shrunk holder of the ads SDK (E0.m_2): with no kind, an ad request's builder; a
// kind is stored, and i holds a value for its owner.
package E0;

public final class m_2 {
    public final int kind;
    public Object i;

    public m_2() {
        this(0);
    }

    public m_2(int kind) {
        this.kind = kind;
    }
}
