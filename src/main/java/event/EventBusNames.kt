package event

// The event bus is EventBus; its callers also name it by these names.
typealias EventCenter = EventBus
typealias EventHelper = EventBus
typealias EventHub = EventBus
typealias EventDispatcher = EventBus
typealias LiveDataBus = EventBus
