package com.belberio.lib.page.card


// The card view model is CardItem2; its callers also name it by these names.
typealias CardViewModel<T> = CardItem2<T>
typealias BaseCardViewModel<T> = CardItem2<T>
typealias CardItemViewModel<T> = CardItem2<T>
typealias BaseCard<T> = CardItem2<T>
typealias IItem<T> = CardItem2<T>
