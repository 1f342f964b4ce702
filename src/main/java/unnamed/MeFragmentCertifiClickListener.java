/*
 * Debounced click listener that forwards each accepted tap to the fragment's certifi handler with
 * the tapped view; the DebouncingOnClickListener base holds back rapid repeat clicks.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.fragment.MeFragment;
import com.evsanix.agent.ui.fragment.MeFragment$$ViewBinder;

public class MeFragmentCertifiClickListener extends DebouncingOnClickListener {
    final MeFragment$$ViewBinder binder;
    final MeFragment fragment;

    public MeFragmentCertifiClickListener(MeFragment$$ViewBinder binder, MeFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.certifi(view);
    }
}
