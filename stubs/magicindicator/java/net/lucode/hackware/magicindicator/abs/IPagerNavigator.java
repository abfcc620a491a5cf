// Stand-in for MagicIndicator abs.IPagerNavigator (unserved library): what a MagicIndicator forwards the pager's page changes to.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageSelected(int position);
}
