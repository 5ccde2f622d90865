package link.smartcity.uikit.textfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import link.smartcity.uikit.theme.BODY_REGULAR_GRAY
import link.smartcity.uikit.theme.bostonBlue
import link.smartcity.uikit.theme.mischka
import link.smartcity.uikit.theme.normal_150
import link.smartcity.uikit.theme.persimmon
import link.smartcity.uikit.theme.SECONDARY_REGULAR_GRAY
import link.smartcity.uikit.theme.slateGray
import link.smartcity.uikit.theme.small_100
import link.smartcity.uikit.theme.UIKitTheme

/**
 * Tag attached to the inner field so UI tests can find it by this value.
 */
const val MY_TEXTFIELD_TAG = "myTextFieldTag"

/**
 * Outlined TextField для использования в формах.
 *
 * Состоит из:
 * - [OutlinedTextField] с настроенным стилем для формы с заданным label. При изменении текста
 * вызывает колбек [onValueChange]
 *
 *
 * @param modifier Модификатор для контейнера.
 * @param labelText Текст метки. Будет всегда показываться над текстом. При фокусе на поле - цвет [bostonBlue].
 * Если текст был введен, то поле обводится рамкой. При этом текст не должен быть размеров больше [maxLength]. Иначе поле обведет рамка [persimmon].
 * При потере фокуса на поле - текст в метку и обводка возвращается к цвету [slateGray]. При выходе за [maxLength] введенного текста, метка и обводка станут [persimmon].
 * @param maxLength Макимальное количество символов в тексте. Если указан [showCounter] то его значение будет @(текущее количество символов)/(значение параметра).
 * Применяться с параметров [showCounter], для правильного отображения счетчика числовых значений.
 * @param singleLine Параметр для указания потерадать ли [OutlinedFormTextField] в одну строчку, или ему позволено пополнять новые строчки.
 * @param showCounter Параметр показывания счетчика текущего количества символов в формате @(текущее количество символов)/(значение параметра [maxLength]).
 * Применяться с параметров [showCounter], для правильного отображения счетчика числовых значений.
 * Принимает параметры - данные, которые будут в поле, на которые и будет изменен состояние [text] и значение метки [focusColor]
 */
@Composable
fun OutlinedFormTextField(
    modifier: Modifier = Modifier,
    labelText: String,
    singleLine: Boolean = false,
    content: String = "",
    maxLength: Int = 255,
    showCounter: Boolean = false,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit
) {
    // Seeded from content on first composition only; a later change to content does not replace
    // what the user typed.
    var text by remember { mutableStateOf(content) }

    var focusColor by remember { mutableStateOf(slateGray) }

    val requester = FocusRequester()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //Основное поле
        OutlinedTextField(
            modifier = Modifier
                .fillMaxSize()
                .weight(weight = 1f)
                .testTag(MY_TEXTFIELD_TAG)
                .focusRequester(requester)
                .onFocusChanged {
                    // Recomputed only when focus changes. Exactly maxLength characters still
                    // counts as within the limit, so 255 of 255 gives bostonBlue and 256 gives
                    // persimmon.
                    focusColor = when {
                        it.isFocused && text.length <= maxLength -> bostonBlue
                        it.isFocused && text.length > maxLength -> persimmon
                        else -> slateGray
                    }
                },
            value = text,
            onValueChange = {
                text = it
                focusColor = if (it.length <= maxLength) bostonBlue else persimmon
                onValueChange(text)
            },
            label = {
                Text(
                    text = labelText,
                    color = focusColor,
                    style = BODY_REGULAR_GRAY
                )
            },
            singleLine = singleLine,
            enabled = enabled,
            shape = RoundedCornerShape(small_100),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                cursorColor = bostonBlue,
                focusedBorderColor = when {
                    // Focused border follows the current length on every recomposition. Input is
                    // never truncated, so text longer than maxLength stays in the field and only
                    // the colors signal it.
                    text.length <= maxLength -> bostonBlue
                    else -> persimmon
                },
                unfocusedBorderColor = mischka,
                focusedLabelColor = bostonBlue
            )
        )
        // Counter text is String.length over maxLength, for example "12/255". String.length counts
        // UTF-16 units, so an emoji can add 2. It turns persimmon once the limit is passed.
        if (showCounter) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = small_100,
                        end = normal_150
                    ),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "${text.length}/$maxLength",
                    color = when {
                        text.length <= maxLength -> slateGray
                        else -> persimmon
                    },
                    style = SECONDARY_REGULAR_GRAY
                )
            }
        }
    }
}

/**
 * Three previews: default locale, English locale, and English on a black background.
 */
@Composable
@Preview
@Preview(locale = "en")
@Preview(backgroundColor = 0xFF000000, locale = "en")
private fun OutlinedFormTextFieldPreview() {
    UIKitTheme(content = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = normal_150,
                    vertical = normal_150
                ),
            verticalArrangement = Arrangement.spacedBy(small_100)
        ) {
            // The field has weight 1f inside the column, so the height given here becomes the
            // field's height, minus the counter row when one is shown.
            OutlinedFormTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                singleLine = true,
                labelText = "Поле ввода"
            ) {
            }
            OutlinedFormTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp),
                singleLine = true,
                maxLength = 50,
                labelText = "Поле ввода"
            ) {
            }
            // With showCounter on, the counter row takes part of the 100.dp and the field gets the
            // rest.
            OutlinedFormTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp),
                showCounter = true,
                labelText = "Поле ввода"
            ) {

            }
        }
    })
}
