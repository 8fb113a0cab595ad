package com.daltelor.muchbetter.domain.card

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar

@Preview(
    showBackground = true,
    showSystemUi = true
)
@Composable
private fun PreviewTerminateScreen() {
    MBTheme3 {
        terminateCardContent()
    }
}

/**
 * Back navigation is left to the caller. Scaffold's inner padding is passed to the layout so the
 * content clears the top bar.
 */
@Composable
fun TerminateCardScreen(onBackClick: () -> Unit) {
    Scaffold(
        topBar = {
            TopBar(title = R.string.card_terminate_top_bar) {
                onBackClick()
            }
        },
        content = {
            terminateCardLayout(modifier = Modifier.padding(it))
        }
    )
}
