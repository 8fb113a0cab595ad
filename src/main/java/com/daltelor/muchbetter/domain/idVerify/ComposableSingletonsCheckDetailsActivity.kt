package com.daltelor.muchbetter.domain.idVerify

import androidx.compose.runtime.Composable
import com.daltelor.muchbetter.domain.profile.ProfileFragmentType

/**
 * Compose content for CheckDetailsActivity
 * Creates compose content with empty lambdas and hardcoded data.
 */
object ComposableSingletonsCheckDetailsActivity {
    @Composable
    fun detailsScreenContent() {
        // Fixed sample text fills the four fields; the three trailing lambdas, including the
        // ProfileFragmentType one, ignore every event.
        CheckDetailsScreen(
            "Sam Taylor",
            "Somewhere ",
            "22 May 2022",
            "sample.user@mail.example",
            {},
            {},
            { _: ProfileFragmentType -> }
        )
    }
}
