package com.belberio.lib.page.card


// The card view model is CardItem; its callers also name it by these names.
typealias CardViewModel<T> = CardItem<T>
typealias BaseCardViewModel<T> = CardItem<T>
typealias CardItemViewModel<T> = CardItem<T>
typealias BaseCard<T> = CardItem<T>
typealias IItem<T> = CardItem<T>
