/*
 * Orders news by ascending priority; a null news item throws a NullPointerException.
 */
package com.daltelor.muchbetter.persistence

import com.daltelor.muchbetter.api.config.model.News

class NewsPriorityComparator : Comparator<News> {
    override fun compare(o1: News?, o2: News?): Int = compareValues(o1!!.priority, o2!!.priority)
}
