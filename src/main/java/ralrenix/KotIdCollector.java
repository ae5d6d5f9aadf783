package ralrenix;

public final class KotIdCollector implements jg.e_2 {
    public final String kotId;
    public final KotUpdateFragment fragment;

    public KotIdCollector(String kotId, KotUpdateFragment kotUpdateFragment) {
        this.kotId = kotId;
        this.fragment = kotUpdateFragment;
    }

    @Override
    public final Object emit(Object obj, of.d_2 continuation) {
        // Pages for other KOTs ignore the emission; only the page whose id matches rebinds.
        if (((String) obj).contentEquals(this.kotId)) {
            this.fragment.bindKot(this.kotId);
        }
        return jf.m_2.a;
    }
}
