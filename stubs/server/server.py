#!/usr/bin/env python3
"""Stand-in server for the remote services that the calendar app calls (see README.md).

It answers, on 127.0.0.1, what the app asks of: history on this day (/lishi, by date MMdd), the
star-sign fortune (/star, by astro), the life indices (/life/lifepro, by appid), the QWeather
stand-in's weather service (/geo/v2/city/lookup by city name, /v7/weather/now and /v7/weather/15d
by location id), the IP location (/v3/ip, by the caller's address), the backend's channel
configuration (/spread/common/mark, by the multipart field "channel") and the conversion upload
(/upload, whose bodies it appends to the record file). Each answer is looked up in the JSON files
under data/ by the request's own parameters; what they don't hold gets "not found" or an empty list.

Usage: server.py PORT_FILE [RECORD_FILE]  -- listens on a free port and writes it to PORT_FILE.
"""
import datetime
import email
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data")
RECORD = sys.argv[2] if len(sys.argv) > 2 else os.devnull


def load(name):
    with open(os.path.join(DATA, name), encoding="utf-8") as f:
        return json.load(f)


def history(q, _):
    return {"code": 200, "msg": "success", "result": {"list": load("history.json").get(q.get("date", ""), [])}}


def star(q, _):
    return {"code": 200, "msg": "success", "result": {"list": load("star.json").get(q.get("astro", ""), [])}}


def life(q, _):
    data = load("life.json").get(q.get("appid", ""))
    return {"errcode": 0, "data": data} if data else {"errcode": 100, "errmsg": "not found"}


def city_lookup(q, _):
    ids = load("weather.json")["cities"]
    name = q.get("location", "")
    return {"code": "200", "location": [{"name": name, "id": ids[name]}]} if name in ids else {"code": "404"}


def forecast(q):
    return load("weather.json")["forecasts"].get(q.get("location", ""))


def weather_now(q, _):
    days = forecast(q)
    return {"code": "200", "now": days["now"]} if days else {"code": "404"}


def weather_15d(q, _):
    days = forecast(q)
    if not days:
        return {"code": "404"}
    today = datetime.date.today()
    daily = [dict(day, fxDate=(today + datetime.timedelta(days=i)).isoformat()) for i, day in enumerate(days["daily"])]
    return {"code": "200", "daily": daily}


def ip_location(_, handler):
    place = load("ip.json").get(handler.client_address[0])
    return dict(place, status=1, info="OK", infocode="10000") if place else {"status": 0, "info": "not found", "infocode": "10001"}


def channel_mark(_, handler):
    message = email.message_from_bytes(b"Content-Type: " + handler.headers["Content-Type"].encode() + b"\r\n\r\n" + handler.body)
    fields = {part.get_param("name", header="content-disposition"): part.get_payload(decode=True).decode()
              for part in message.get_payload()} if message.is_multipart() else {}
    channel = load("channels.json").get(fields.get("channel", ""))
    return {"code": 200, "msg": "ok", "data": channel} if channel else {"code": 404, "msg": "not found", "data": None}


def upload(q, handler):
    with open(RECORD, "a", encoding="utf-8") as f:
        f.write(json.dumps({"query": q, "body": json.loads(handler.body or b"null")}, ensure_ascii=False) + "\n")
    return {"code": 0, "msg": "success"}


ROUTES = {
    "/lishi": history, "/star": star, "/life/lifepro": life, "/geo/v2/city/lookup": city_lookup,
    "/v7/weather/now": weather_now, "/v7/weather/15d": weather_15d, "/v3/ip": ip_location,
    "/spread/common/mark": channel_mark, "/upload": upload,
}


class Handler(BaseHTTPRequestHandler):
    def answer(self):
        url = urlparse(self.path)
        route = ROUTES.get(url.path)
        self.body = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        if route is None:
            self.send_error(404)
            return
        reply = json.dumps(route({k: v[0] for k, v in parse_qs(url.query).items()}, self), ensure_ascii=False).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(reply)))
        self.end_headers()
        self.wfile.write(reply)

    do_GET = do_POST = answer


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", 0), Handler)
    with open(sys.argv[1], "w") as f:
        f.write(str(server.server_address[1]))
    server.serve_forever()
