package com.telmefen.swrj.app.myselft.profit.v3;

/**
 * 我的收益: the same screen as ProfitMainActivity, bound by ProfitMainActivity1_ViewBinding.
 */
public class ProfitMainActivity1 extends ProfitMainActivity {
}
