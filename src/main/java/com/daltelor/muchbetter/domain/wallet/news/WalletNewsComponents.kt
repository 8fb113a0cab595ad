/*
 * Renders wallet news as fixed-height cards inside a horizontally swipeable pager. NewsSection
 * owns the pager state and takes its page count from the list. For each page it passes only the
 * index to a caller-supplied content lambda, so the caller must map that index back into the same
 * list, as the preview does with NewsItem. NewsItem draws one card with an icon picked from the
 * icon URL, a title, a message and a top-right expand button. Taps on the card and on the button
 * go to two separate callbacks, each given the same News.
 */
package com.daltelor.muchbetter.domain.wallet.news

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.api.config.model.CardSegmentation
import com.daltelor.muchbetter.api.config.model.News
import com.daltelor.muchbetter.api.config.model.NewsDetails
import com.daltelor.muchbetter.theme.MBTheme3
import kotlinx.datetime.Clock
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import coil.request.ImageRequest.Builder as ImageRequestBuilder
import com.google.accompanist.pager.rememberPagerState
import coil.compose.rememberAsyncImagePainter


/**
 * Draws one news card. Tapping the card body calls onCardClick, while the overlaid expand button
 * takes its own taps and calls onClick, so one News can drive two different actions.
 */
@Composable
fun NewsItem(
    news: News,
    onCardClick: (News) -> Unit,
    onClick: (News) -> Unit
) {
    // The padding comes before clickable in the chain, so the 16dp side margins are outside the
    // tappable area. The 120dp height is fixed, which is why the texts below are capped in lines.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp)
            .padding(horizontal = 16.dp)
            .clickable { onCardClick.invoke(news) }
    ) {
        // The Box lets the IconButton sit on top of the Row at the top-right corner instead of
        // taking a slot in the row layout.
        Box {
            Row(horizontalArrangement = Arrangement.spacedBy(space = 16.dp)) {
                val urlLogo = news.smallIconUrl

                // The safe call compared with true sends a null URL to the else branch. The match
                // ignores case, so a URL ending in ".JSON" is also played as a Lottie animation.
                if (urlLogo?.endsWith(".json", ignoreCase = true) == true) {
                    // The composition is loaded from the URL and stays null until that finishes.
                    // Passing Int.MAX_VALUE as iterations keeps the animation looping.
                    val composition by rememberLottieComposition(LottieCompositionSpec.Url(urlLogo))
                    LottieAnimation(
                        composition = composition,
                        iterations = Int.MAX_VALUE,
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(90.dp)
                    )
                } else {
                    // Any other non-null URL is loaded remotely, with the bell drawable shown
                    // while it loads. A null URL skips loading and shows the bell directly.
                    val painter: Painter = if (urlLogo != null) {
                        // The builder is changed in place by data and placeholder, so their return
                        // values can be ignored before build.
                        val request = ImageRequestBuilder(LocalContext.current)
                        request.data(urlLogo)
                        request.placeholder(R.drawable.ic_bell)

                        rememberAsyncImagePainter(request.build())
                    } else {
                        painterResource(id = R.drawable.ic_bell)
                    }
                    Image(
                        painter = painter,
                        contentDescription = stringResource(id = R.string.content_description_logo),
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(90.dp),
                        alignment = Alignment.Center
                    )
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(space = 8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null title is shown as empty text. It is kept to one ellipsized line, and
                    // its end padding keeps the text back from the corner where the expand button
                    // is drawn.
                    Text(
                        text = news.title ?: "",
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.titleMedium,
                        modifier = Modifier.padding(top = 16.dp, end = 40.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // A null message is shown as empty text, cut to two lines with an ellipsis to
                    // fit the fixed card height.
                    Text(
                        text = news.message ?: "",
                        style = MaterialTheme.typography.bodyLarge,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        modifier = Modifier.padding(end = 16.dp),
                    )
                }
            }
            // The 48dp button is aligned to the Box's top-right corner, over the text column.
            IconButton(onClick = { onClick.invoke(news) }, modifier = Modifier.size(48.dp).align(Alignment.TopEnd)) {
                Image(
                    painter = painterResource(id = R.drawable.ic_expand_icon),
                    contentDescription = stringResource(id = R.string.content_description_logo)
                )
            }
        }
    }
}

/**
 * Shows news in a horizontal pager. The content lambda gets only the page index, from 0 to
 * list.size - 1, and must draw the matching item itself.
 */
@Composable
fun NewsSection(
    list: List<News>,
    content: @Composable (Int) -> Unit,
) {
    // The remembered state keeps the current page across recompositions and starts at the first
    // page.
    val pagerState = rememberPagerState()
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The page count is list.size, so an empty list gives a pager with no pages and no
        // indicator.
        HorizontalPager(
            list.size,
            state = pagerState,
            contentPadding = PaddingValues(vertical = 8.dp),
            verticalAlignment = Alignment.Top
        ) { page ->
            content(page)
        }
        // Page indicator is only shown when there is more than one news item
        if (list.size > 1) {
            // In the system dark theme the active dot is white, and otherwise it is gray.
            HorizontalPagerIndicator(
                pagerState,
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 16.dp),
                activeColor = if (isSystemInDarkTheme()) Color.White else Color.Gray
            )
        }
    }
}

/**
 * Renders the section in both light and dark previews, inside the app theme.
 */
@Composable
@Preview(
    name = "light mode",
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    showBackground = true,
    showSystemUi = true
)
@Preview(name = "dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES, showSystemUi = true)
private fun PreviewNewsSection() {
    // Both entries are identical, even in id, so the pager gets two pages and the indicator is
    // drawn. Their long title and message show the one-line and two-line ellipsis.
    val list = listOf(
        News(
            id = 2,
            countryList = emptyList(),
            priority = 1,
            startDate = Clock.System.now(),
            endDate = Clock.System.now(),
            recurring = false,
            showAndroid = true,
            largeIconUrl = null,
            cardSegmentation = CardSegmentation.CARD,
            details = listOf(
                NewsDetails(
                    language = "EN",
                    title = "Customers in Morocco Long long long title longer than",
                    message = "Our Moroccan customers using an iOS device will not be able to update the app " +
                            "via the App store in Morocco beyond version 2.9.0 â€“ this is due to local " +
                            "Moroccan laws preventing the sale of apps that contain contests/sweepstakes.",
                    null
                )
            ),
            smallIconUrl = "https://assets.example/images/news/morocco_small.png",
            linkUrl = null
        ),
        News(
            id = 2,
            countryList = emptyList(),
            priority = 1,
            startDate = Clock.System.now(),
            endDate = Clock.System.now(),
            recurring = false,
            showAndroid = true,
            largeIconUrl = null,
            cardSegmentation = CardSegmentation.CARD,
            details = listOf(
                NewsDetails(
                    language = "EN",
                    title = "Customers in Morocco Long long long title longer than",
                    message = "Our Moroccan customers using an iOS device will not be able to update the app " +
                            "via the App store in Morocco beyond version 2.9.0 â€“ this is due to local " +
                            "Moroccan laws preventing the sale of apps that contain contests/sweepstakes.",
                    null
                )
            ),
            smallIconUrl = "https://assets.example/images/news/morocco_small.png",
            linkUrl = null
        )
    )
    MBTheme3 {
        Column(
            modifier = Modifier
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            NewsSection(list = list) {
                // Here it is the page index from NewsSection, used to pick the item from the same
                // list. The callbacks do nothing in the preview.
                NewsItem(list[it], onClick = {}, onCardClick = {})
            }
        }
    }
}
