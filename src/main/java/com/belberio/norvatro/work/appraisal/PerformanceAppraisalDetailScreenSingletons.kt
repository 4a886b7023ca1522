/*
 * Holds the appraisal detail screen's fixed pieces of UI as composable lambdas in vals of a
 * singleton object. Each lambda is built once, so callers get the same instance on every
 * recomposition. The types fit different slots: plain () -> Unit slots for the title, back icon
 * and the two person badges, a LazyItemScope receiver for a list spacer, and RowScope receivers
 * for the cancel, submit and review button labels. None takes arguments or holds state.
 */
package com.belberio.norvatro.work.appraisal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Person
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Composable lambdas cache for [PerformanceAppraisalDetailScreen].
 *
 * Provides stable lambda references to reduce unnecessary recompositions.
 */
object PerformanceAppraisalDetailScreenSingletons {
    /** Title text for PerformanceAppraisalDetailScreen. */
    val detailTitleLambda: @Composable () -> Unit = @Composable {
        // The title is a fixed string at 18sp SemiBold. Every other text property comes from Text
        // defaults and the surrounding composition.
        androidx.compose.material3.Text(
            text = "考评详情",
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold
        )
    }

    /** Back icon for PerformanceAppraisalDetailScreen. */
    val backIconLambda: @Composable () -> Unit = @Composable {
        // onSurface is read when the lambda runs inside a composition, not when the object is
        // initialised, so the tint follows whichever MaterialTheme wraps the caller.
        androidx.compose.material3.Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "返回",
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    /** Section spacer for PerformanceAppraisalDetailScreen. */
    val sectionSpacerLambda: @Composable LazyItemScope.() -> Unit = {
        androidx.compose.foundation.layout.Spacer(
            modifier = Modifier.height(60.dp)
        )
    }

    /** 40dp circular icon badge for PerformanceAppraisalDetailScreen. */
    val detailCardLambda: @Composable () -> Unit = @Composable {
        // Because size is applied first, the background circle fills the whole 40dp square, and
        // centred alignment places the icon in the middle of it.
        androidx.compose.foundation.layout.Box(
            modifier = Modifier.size(40.dp).background(Color(0xFFE5E5EA), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // The icon keeps the Material default 24dp size, leaving (40 − 24) / 2 = 8dp of grey
            // circle on each side. The null contentDescription marks it as decorative for
            // accessibility services.
            androidx.compose.material3.Icon(
                imageVector = Icons.Filled.Person,
                contentDescription = null,
                tint = Color(0xFF8E8E93)
            )
        }
    }

    /** 36dp circular icon badge for PerformanceAppraisalDetailScreen. */
    val detailIconLambda: @Composable () -> Unit = @Composable {
        // This is the same badge as detailCardLambda, differing only in the 36dp box size, so a
        // colour or icon change must be made in both lambdas.
        androidx.compose.foundation.layout.Box(
            modifier = Modifier.size(36.dp).background(Color(0xFFE5E5EA), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // At 36dp, the default 24dp icon leaves (36 − 24) / 2 = 6dp of circle around it.
            androidx.compose.material3.Icon(
                imageVector = Icons.Filled.Person,
                contentDescription = null,
                tint = Color(0xFF8E8E93)
            )
        }
    }

    /** Cancel button content for PerformanceAppraisalDetailScreen. */
    val cancelButtonLambda: @Composable RowScope.() -> Unit = {
        androidx.compose.material3.Text(
            text = "取消",
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }

    /** Submit button content for PerformanceAppraisalDetailScreen. */
    val submitButtonLambda: @Composable RowScope.() -> Unit = {
        androidx.compose.material3.Text(
            text = "提交",
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }

    /** Review button content for PerformanceAppraisalDetailScreen. */
    val reviewButtonLambda: @Composable RowScope.() -> Unit = {
        androidx.compose.material3.Text(
            text = "去考评",
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
