/*
 * Keeps search histories and a first-login flag in Hawk. Each update reads the whole list, changes
 * it and writes it back, so two updates running at once can lose one another's change. Event and
 * reward histories add to the end, skip duplicates and have no size limit. The find history keeps
 * the newest entry first, moves a repeated entry to the front and holds at most 6 entries.
 */
package com.zaltevio.mall.module_base.utils

import com.orhanobut.hawk.Hawk

object HawkUtils {

    fun getEventSearchHistory(): ArrayList<String> {
        return Hawk.get("event_search_history") ?: arrayListOf()
    }

    fun getRewardSearchHistory(): ArrayList<String> {
        return Hawk.get("reward_search_history") ?: arrayListOf()
    }

    fun clearEventSearchHistory() {
        Hawk.delete("event_search_history")
    }

    fun clearRewardSearchHistory() {
        Hawk.delete("reward_search_history")
    }

    fun putEventSearchHistory(string: String) {
        val eventSearchHistory = getEventSearchHistory()
        if (eventSearchHistory.contains(string)) return
        eventSearchHistory.add(string)
        Hawk.put("event_search_history", eventSearchHistory)
    }

    fun putRewardSearchHistory(string: String) {
        val rewardSearchHistory = getRewardSearchHistory()
        if (rewardSearchHistory.contains(string)) return
        rewardSearchHistory.add(string)
        Hawk.put("reward_search_history", rewardSearchHistory)
    }

    fun isFirstLogin(): Boolean {
        // A missing key counts as a first login until putFirstLogin has been called.
        return Hawk.get("isFirstLogin") ?: true
    }

    fun putFirstLogin() {
        Hawk.put("isFirstLogin", false)
    }

    fun clearFindSearchHistory(): Boolean {
        // Returns Hawk's delete result.
        return Hawk.delete("find_search_history")
    }

    fun getFindSearchHistory(): ArrayList<String> {
        return Hawk.get("find_search_history") ?: arrayListOf()
    }

    fun deleteFindSearchHistory(string: String) {
        val findSearchHistory = getFindSearchHistory()
        val index = findSearchHistory.indexOfLast {
            it == string
        }
        // Only the last match is removed; putFindSearchHistory keeps entries unique, so there is
        // at most one. The list is written back even when nothing matched.
        if(index != -1) findSearchHistory.removeAt(index)
        Hawk.put("find_search_history", findSearchHistory)
    }

    fun putFindSearchHistory(string: String) {
        val findSearchHistory = getFindSearchHistory()
        val index = findSearchHistory.indexOfLast {
            it == string
        }
        // For example, [a,b,c,d,e,f] plus c becomes [c,a,b,d,e,f], while plus g becomes
        // [g,a,b,c,d,e,f] and f is then dropped.
        if(index != -1) findSearchHistory.removeAt(index)
        findSearchHistory.add(0, string)
        // Each call adds one entry, so the list can only reach 7, and removing index 6 brings it
        // back to 6.
        if (findSearchHistory.size > 6) {
            findSearchHistory.removeAt(6)
        }
        Hawk.put("find_search_history", findSearchHistory)
    }

}
