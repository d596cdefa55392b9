/*
 * Checks the My Team screen against a three-member team seeded on the test server. team() builds
 * the invite tree and marks who has signed in, and openTeam signs the leader in and opens the
 * screen. The helpers always read whichever MineDirectlyUnderFragment tab is visible, so they
 * follow tab switches. Names come from the adapter's data, so the order checked is the list's
 * order after each filter or sort, and every change is awaited with app.until. The tall-screen
 * qualifier keeps the rows laid out below the filters, which getChildAt relies on.
 */
package com.zaltevio.mall.module_mine

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaltevio.mall.AppTest
import com.zaltevio.mall.module_mine.OrderTestSupport.dialog
import com.zaltevio.mall.module_mine.OrderTestSupport.newMember
import com.zaltevio.mall.module_mine.OrderTestSupport.tap
import com.zaltevio.mall.module_mine.adapter.MineDirectlyUnderAdapter
import com.zaltevio.mall.module_mine.view.team.MineDirectlyUnderFragment
import com.zaltevio.mall.module_mine.view.team.MineMyTeamActivity
import com.zaltevio.mall.stubs.server.Member
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * My team: counts, the three tabs, the member card; and the tabs' level filter and sorts.
 * A tall screen, so the list has room below its filters.
 */
@Config(qualifiers = "h1200dp")
class TeamJobsTest : AppTest() {

    /**
     * A getter, so each use reads server.store() again instead of caching one store.
     */
    private val store get() = server.store()

    /** A leader who invited Amy and then Ben; Amy invited Cal. Amy and Cal have signed in, Ben never has. */
    private fun team(): Member {
        val leader = newMember(server)
        val amy = newMember(server, leader.id).apply { nickname = "Amy" }
        newMember(server, leader.id).nickname = "Ben"
        val cal = newMember(server, amy.id).apply { nickname = "Cal" }
        // Only Amy and Cal get a sign-in token; Ben, with none, is the member the not-activated
        // tab later lists.
        store.tokenFor(amy.phone)
        store.tokenFor(cal.phone)
        return leader
    }

    private fun openTeam(leader: Member): MineMyTeamActivity {
        OrderTestSupport.openMine(app, server, leader)
        tap(app.current.window.decorView, "我的团队")
        // until returns the activity it waited for, so the cast only fails if some other screen is
        // on top.
        return app.until { app.current is MineMyTeamActivity } as MineMyTeamActivity
    }

    /** The tab now shown. */
    private fun tab(): View = (app.current as MineMyTeamActivity).supportFragmentManager.fragments
        .filterIsInstance<MineDirectlyUnderFragment>().single { it.isVisible }.requireView()

    private fun list(): RecyclerView = tab().findViewById(R.id.recycler)

    /** The names the tab lists, top to bottom. */
    private fun names(): List<String?> = (list().adapter as MineDirectlyUnderAdapter).data.map { it.nickname }

    /**
     * Clicks within the visible tab only, then idles so the next read of names() sees the updated
     * list.
     */
    private fun tapId(id: Int) {
        tab().findViewById<View>(id).performClick()
        app.idle()
    }

    @Test
    fun myTeamShowsCountsTabsAndTheMemberCard() {
        val leader = team()
        // Matches on both nickname and parent id, so single() finds the one Ben who is the
        // leader's direct invite.
        val ben = store.members().single { it.nickname == "Ben" && it.pid == leader.id }
        // The last argument is 0 here, unlike the 1 the wallet tests pass for settled orders;
        // Ben's row and card show the 8.90 commission all the same.
        val order = store.addPartnerOrder(ben.id, 5, "夏季防晒衣", "89.00", "8.90", 0)
        val screen = openTeam(leader)
        // tvAll 3 counts the whole team and tvEffectivity 2 the two members with tokens; the
        // direct tab lists Ben, invited after Amy, first.
        app.until { screen.vb.tvAll.text.toString() == "3" && screen.vb.tvEffectivity.text.toString() == "2" && names() == listOf("Ben", "Amy") }
        assertEquals("8.90", list().getChildAt(0).findViewById<TextView>(R.id.tv_directly_money).text.toString())

        // Ben's card: who invited him, what his orders earn, and his code copied
        list().getChildAt(0).performClick()
        // The ?. covers the moment before the card's views exist, while until keeps polling.
        app.until { dialog().findViewById<TextView>(R.id.tv_name)?.text == "Ben" }
        // The card's phone is the inviter's, the leader's, not Ben's own.
        assertEquals(leader.phone, dialog().findViewById<TextView>(R.id.tv_phone).text.toString())
        assertEquals("8.90", dialog().findViewById<TextView>(R.id.tv_total_money).text.toString())
        assertEquals(order.get("orderTime").asString, dialog().findViewById<TextView>(R.id.tv_last_time).text.toString())
        dialog().findViewById<View>(R.id.tv_copy_invite).performClick()
        assertEquals(ben.inviteCode, OrderTestSupport.clip())
        assertEquals("复制成功", app.toast())
        dialog().findViewById<View>(R.id.tv_wechat_copy).performClick()
        // Ben has no WeChat linked, so copying it only gives this toast.
        assertEquals("暂未关联微信号", app.toast())

        // The indirect tab lists Cal, whom Amy invited, and the not-activated tab lists Ben, the
        // only one without a token.
        screen.vb.tvIndirect.performClick()
        app.until { names() == listOf("Cal") }
        screen.vb.tvNotActivated.performClick()
        app.until { names() == listOf("Ben") }
    }

    @Test
    fun theTeamIsFilteredByLevelAndSortedByTeamSizeOrJoiningTime() {
        val leader = team()
        // Setting Ben's memLevelId to 2 puts the two direct members on different levels for the
        // filter: director then picks Ben and manager picks Amy.
        store.members().single { it.nickname == "Ben" && it.pid == leader.id }.level.memLevelId = 2
        openTeam(leader)
        app.until { names() == listOf("Ben", "Amy") }

        // The first tap on team size puts Amy, who has Cal below her, ahead of Ben, who has no
        // one; a second tap turns the order back.
        tapId(R.id.ll_team_member)
        app.until { names() == listOf("Amy", "Ben") }
        // The pause keeps the second tap on the same control more than a second after the first.
        Thread.sleep(1100)
        tapId(R.id.ll_team_member)
        app.until { names() == listOf("Ben", "Amy") }
        tapId(R.id.ll_time)
        Thread.sleep(1100)
        // After two taps on the time sort the list runs by joining time, Amy first because she was
        // invited before Ben.
        tapId(R.id.ll_time)
        app.until { names() == listOf("Amy", "Ben") }

        // Opens the filter panel whose level choices are tapped next.
        tapId(R.id.ll_filtrate)
        tapId(R.id.tv_director)
        app.until { names() == listOf("Ben") }
        tapId(R.id.tv_manager)
        app.until { names() == listOf("Amy") }
        tapId(R.id.tv_all)
        app.until { names() == listOf("Amy", "Ben") }
    }
}
