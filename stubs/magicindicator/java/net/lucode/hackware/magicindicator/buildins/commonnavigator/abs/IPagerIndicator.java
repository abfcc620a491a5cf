// Stand-in for MagicIndicator IPagerIndicator (unserved library): a view that marks the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    /** The title views, in page order, and the selected page. */
    void onPageSelected(List<View> titles, int position);
}
