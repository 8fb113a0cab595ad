/*
 * Groups charity and streamer entries, both modelled as Charity, in reassignable lists.
 */
package com.daltelor.muchbetter.api.config.model

data class Donation(
        var charities: List<Charity>,
        var streamers: List<Charity>
)
