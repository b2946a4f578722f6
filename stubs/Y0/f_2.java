// Stand-in for the ads SDK's AdRequest (shrunk name Y0.f_2), made from its builder.
package Y0;

import E0.m_2;

public final class f_2 {
    public final m_2 builder;

    public f_2(m_2 builder) {
        this.builder = builder;
    }
}
