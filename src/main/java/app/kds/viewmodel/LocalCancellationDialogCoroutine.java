package app.kds.viewmodel;

import gg.b0_2;

import java.util.List;

import jf.m_2;

import of.d_2;

/**
 * Shows the cancellation dialog with the list as the second argument. Mask 1 leaves the first
 * argument at its default, which is the reverse of the polling variant.
 */
@qf.e_2(c = "com.dradanex.kds.viewmodel.StationKotViewModel$displayLocalCancellationDialog$$inlined$doWithinScope$1", f = "StationKotViewModel.kt", l = {}, m = "invokeSuspend")
public final class LocalCancellationDialogCoroutine extends qf.i_2 implements vf.p_2 {
    public final List $cancelledItems$inlined;
    public final StationKotViewModel this$0;

    public LocalCancellationDialogCoroutine(d_2 continuation, StationKotViewModel stationKotViewModel, List list) {
        super(2, continuation);
        this.this$0 = stationKotViewModel;
        this.$cancelledItems$inlined = list;
    }

    @Override
    public final d_2<m_2> create(Object obj, d_2<?> continuation) {
        return (d_2<m_2>) (d_2) new LocalCancellationDialogCoroutine(continuation, this.this$0, this.$cancelledItems$inlined);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs its body directly. The body never suspends,
        // so the result is always Unit.
        LocalCancellationDialogCoroutine coroutine = (LocalCancellationDialogCoroutine) (Object) create((b0_2) obj, (d_2) obj2);
        m_2 unit = m_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        g8.a_2.A0(obj);
        StationKotViewModel.showCancellationDialog$default(this.this$0, null, this.$cancelledItems$inlined, 1);
        return m_2.a;
    }
}
